package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 6, frames o_e06_00..17: 0 and 1 the blinking bomb, 2..17 the blast.
 */
public class o_e06 extends o_quad {
    public o_e06() {
        super(18);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e06_");
    }
}
