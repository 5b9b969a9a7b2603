package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 16, frames o_e16_00..09: 0..8 closed, opening, spitting and closing (cE16 column 3),
 * 9 the seed it spits.
 */
public class o_e16 extends o_quad {
    public o_e16() {
        super(10);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e16_");
    }
}
