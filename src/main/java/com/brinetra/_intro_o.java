package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

/**
 * The intro's sprites, frames 0..82: buttons, option toggles, arrows, the two characters, hearts,
 * the UFO and its laser, captions, the slot pictures and the clear question.
 */
public class _intro_o extends o_quad {
    public _intro_o() {
        super(83);
    }

    public void loadGLTexture(GL10 gl, _intro context, boolean night) {
        load(gl, context, night ? "intro_o_n_" : "intro_o_");
    }
}
