package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 24, frames o_e24_00..06: 0 the body, 1..5 the shot (cE24 column 13), 6 the thrown
 * hazard.
 */
public class o_e24 extends o_quad {
    public o_e24() {
        super(7);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e24_");
    }
}
