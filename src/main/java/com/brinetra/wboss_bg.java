package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class wboss_bg extends o_quad {
    public wboss_bg() {
        super(29);
    }

    public void loadGLTexture(GL10 gl, wboss context, boolean night) {
        load(gl, context, "wboss_bg_");
    }
}
