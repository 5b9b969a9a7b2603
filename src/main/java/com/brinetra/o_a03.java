package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * An enemy hit by a shot, frames 0..10 (cA03 column 3).
 */
public class o_a03 extends o_quad {
    public o_a03() {
        super(11);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a03_");
    }
}
