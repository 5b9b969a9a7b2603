package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class o_e21 extends o_quad {
    public o_e21() {
        super(1);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e21_");
    }
}
