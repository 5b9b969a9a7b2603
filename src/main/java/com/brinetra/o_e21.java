package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 21, frames o_e21_00..02: 0 the anchor, 1 the head at rest, 2 the head attacking
 * (cE21 column 6); the head is drawn unscaled, so its texture spans 20 units.
 */
public class o_e21 extends o_quad {
    public o_e21() {
        super(3);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e21_");
    }
}
