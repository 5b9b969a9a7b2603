/*
 * A single-frame sprite: draw's index stays 0, and a flip mirrors the ball by scaling the current
 * matrix.
 */
package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 11, frame o_e11_00: the rolling ball.
 */
public class o_e11 extends o_quad {
    public o_e11() {
        super(1);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e11_");
    }
}
