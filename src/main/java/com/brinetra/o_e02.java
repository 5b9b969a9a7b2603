package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 2, frames o_e02_00..08: 0 resting, 1 the blink, 2 watching, 3..8 the snap.
 */
public class o_e02 extends o_quad {
    public o_e02() {
        super(9);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e02_");
    }
}
