package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 18 going down through height 1, frames 0..11 (cA08 column 3).
 */
public class o_a08 extends o_quad {
    public o_a08() {
        super(12);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a08_");
    }
}
