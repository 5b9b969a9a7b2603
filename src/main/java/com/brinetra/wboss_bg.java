package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

/**
 * Boss-level backgrounds, one 2x2 tile a frame: 0..2 the airfield, 3..9 the sky that loops in the
 * fight, 10..13 the landing field; each tile's foreground at index + 14; 28 the finish post.
 */
public class wboss_bg extends o_quad {
    public wboss_bg() {
        super(29);
    }

    public void loadGLTexture(GL10 gl, wboss context, boolean night) {
        load(gl, context, night ? "wboss_bg_n_" : "wboss_bg_");
    }
}
