package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class o_fruit extends o_quad {
    public o_fruit() {
        super(33);
    }

    public void loadGLTexture(GL10 gl, Context context, int fSoleLuna) {
        load(gl, context, "o_fruit_");
    }
}
