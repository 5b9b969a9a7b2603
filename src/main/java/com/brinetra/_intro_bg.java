package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class _intro_bg extends o_quad {
    public _intro_bg() {
        super(15);
    }

    public void loadGLTexture(GL10 gl, _intro context, boolean night) {
        load(gl, context, "intro_bg_");
    }
}
