package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The ghost platform, frames 0..17 in three blocks of six (cDownGhost column 4).
 */
public class o_a05 extends o_quad {
    public o_a05() {
        super(18);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a05_");
    }
}
