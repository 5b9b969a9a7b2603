package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class _intro_o extends o_quad {
    public _intro_o() {
        super(83);
    }

    public void loadGLTexture(GL10 gl, _intro context, boolean night) {
        load(gl, context, "intro_o_");
    }
}
