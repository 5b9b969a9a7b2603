package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 14, frames o_e14_00..06: the walk (cE14 column 4), mirrored by column 2.
 */
public class o_e14 extends o_quad {
    public o_e14() {
        super(7);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e14_");
    }
}
