package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 10 or 20 going down through height 1, frames 0..11 (cA01 column 3).
 */
public class o_a01 extends o_quad {
    public o_a01() {
        super(12);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a01_");
    }
}
