package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 20, frames o_e20_00..07: 0..6 rising to fire (cE20 column 2), 7 its shot.
 */
public class o_e20 extends o_quad {
    public o_e20() {
        super(8);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e20_");
    }
}
