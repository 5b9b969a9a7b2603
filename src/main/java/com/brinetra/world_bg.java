package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * A level's background tiles, frames 0..27 (0..13 one row, 14..27 the second row of ltype 1 or
 * column of ltype 2), one pair of series per world: the back tiles drawn behind the actors and the
 * front tiles drawn over them.
 */
public class world_bg extends o_quad {
    private final o_quad front = new o_quad(28);

    public world_bg() {
        super(28);
    }

    /**
     * Levels 1..4 are world 1, 5..8 world 2, and so on up to world 8.
     */
    public void loadGLTexture(GL10 gl, Context context, int level) {
        load(gl, context, "world_bg" + ((level - 1) / 4 + 1) + "_");
        front.load(gl, context, "world_bg" + ((level - 1) / 4 + 1) + "_f_");
    }

    /**
     * The boolean picks the series, not a mirror: world_r draws the background with false before
     * the actors and with true after them.
     */
    @Override
    public void draw(GL10 gl, int texture, boolean front) {
        if (front)
            this.front.draw(gl, texture);
        else
            super.draw(gl, texture, false);
    }
}
