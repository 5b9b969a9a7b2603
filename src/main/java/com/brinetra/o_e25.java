package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 25, frames o_e25_00..06: the walk (cE25 column 4).
 */
public class o_e25 extends o_quad {
    public o_e25() {
        super(7);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e25_");
    }
}
