package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 7, frames o_e07_00..29: 0..6 the walk with armour, 7..13 without, 14..23 the
 * armour falling off, 24..29 the thrown projectile.
 */
public class o_e07 extends o_quad {
    public o_e07() {
        super(30);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e07_");
    }
}
