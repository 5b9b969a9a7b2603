package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 1, frames o_e01_00..25: 0..8 the walk, 9..14 the breath it stops for, 15..25 the
 * flame it leaves behind.
 */
public class o_e01 extends o_quad {
    public o_e01() {
        super(26);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e01_");
    }
}
