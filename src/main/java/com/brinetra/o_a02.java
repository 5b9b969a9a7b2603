package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 10 or 20 coming up through height 1, frames 0..6 (cA02 column 3).
 */
public class o_a02 extends o_quad {
    public o_a02() {
        super(7);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a02_");
    }
}
