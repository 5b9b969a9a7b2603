package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class wboss_o extends o_quad {
    public wboss_o() {
        super(41);
    }

    public void loadGLTexture(GL10 gl, wboss context, boolean night) {
        load(gl, context, "wboss_o_");
    }
}
