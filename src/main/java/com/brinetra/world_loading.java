package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The loading screen of a level and of the boss level, frames 0..21: 0 and 1 the background
 * halves, 2 the picture, 3..5 the small marks under it, 6..13 the progress stars still dark and
 * 14..21 the same stars lit. Every level (and the boss level's 100) shows the same series.
 */
public class world_loading extends o_quad {
    public world_loading() {
        super(22);
    }

    public void loadGLTexture(GL10 gl, Context context, int level) {
        load(gl, context, "world_loading_");
    }
}
