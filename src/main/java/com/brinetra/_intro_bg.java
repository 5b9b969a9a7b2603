package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

/**
 * The intro's backgrounds, frames 0..14: grey cover, title, scenery and the halves of the help,
 * options and play panels.
 */
public class _intro_bg extends o_quad {
    public _intro_bg() {
        super(15);
    }

    public void loadGLTexture(GL10 gl, _intro context, boolean night) {
        load(gl, context, night ? "intro_bg_n_" : "intro_bg_");
    }
}
