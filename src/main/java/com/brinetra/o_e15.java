package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 15, frames o_e15_00..01: the two halves flicker between them (cE15 columns 4 and 7).
 */
public class o_e15 extends o_quad {
    public o_e15() {
        super(2);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e15_");
    }
}
