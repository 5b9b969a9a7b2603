package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 13, frames o_e13_00..01: 0 hanging and falling, 1 landed.
 */
public class o_e13 extends o_quad {
    public o_e13() {
        super(2);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e13_");
    }
}
