package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 26, frames o_e26_00..19: the balloon (cE26 column 10, 0 in every level), 7 the bomb
 * under it, 8..10 the bomb idle and lit (column 17), 11..19 the blast (column 14).
 */
public class o_e26 extends o_quad {
    public o_e26() {
        super(20);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e26_");
    }
}
