package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The animation of levels 21..24, frames 0..8 (cA07 column 3, column 2 mirrors).
 */
public class o_a07 extends o_quad {
    public o_a07() {
        super(9);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a07_");
    }
}
