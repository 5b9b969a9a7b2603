package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 23, frames o_e23_00..08: 0 hanging, 1..8 the drop and the wing beat (cE23
 * column 10).
 */
public class o_e23 extends o_quad {
    public o_e23() {
        super(9);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e23_");
    }
}
