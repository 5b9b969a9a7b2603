package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 22, frames o_e22_00..15: 0 its bullet, 1..4 the walk, 5..10 the shot, 11..15 its fall
 * (cE22 column 4).
 */
public class o_e22 extends o_quad {
    public o_e22() {
        super(16);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e22_");
    }
}
