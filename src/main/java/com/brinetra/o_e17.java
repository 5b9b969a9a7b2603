package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 17, frames o_e17_00..01: 0 rising, 1 falling (cE17 column 5).
 */
public class o_e17 extends o_quad {
    public o_e17() {
        super(2);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e17_");
    }
}
