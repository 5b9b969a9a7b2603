package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The effect drawn under enemy 17 and for cA10, frames 0..7 (cA10 column 2, cE17 column 9).
 */
public class o_a10 extends o_quad {
    public o_a10() {
        super(8);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a10_");
    }
}
