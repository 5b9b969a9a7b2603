package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 12, frames o_e12_00..14: 0 and 1 the body and its flash, 14 what it drops.
 */
public class o_e12 extends o_quad {
    public o_e12() {
        super(15);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e12_");
    }
}
