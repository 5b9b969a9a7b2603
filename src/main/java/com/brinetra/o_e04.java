package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class o_e04 extends o_quad {
    public o_e04() {
        super(1);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e04_");
    }
}
