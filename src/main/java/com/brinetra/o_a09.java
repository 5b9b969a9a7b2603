package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 18 coming up through height 1, frames 0..6 (cA09 column 3).
 */
public class o_a09 extends o_quad {
    public o_a09() {
        super(7);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a09_");
    }
}
