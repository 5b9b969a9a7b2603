package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 19, frames o_e19_00..01: 0 hanging or falling, 1 landed (cE19 column 2).
 */
public class o_e19 extends o_quad {
    public o_e19() {
        super(2);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e19_");
    }
}
