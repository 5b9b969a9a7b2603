package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 4, frames o_e04_00..17: 0..6 the walk, 7..17 stunned by a shot.
 */
public class o_e04 extends o_quad {
    public o_e04() {
        super(18);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e04_");
    }
}
