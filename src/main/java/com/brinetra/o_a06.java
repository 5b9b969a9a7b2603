package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The burst where enemy 16's seed meets the player or a shot, frames 0..2 (cA06 column 3, column
 * 2 mirrors).
 */
public class o_a06 extends o_quad {
    public o_a06() {
        super(3);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a06_");
    }
}
