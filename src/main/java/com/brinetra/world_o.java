package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class world_o extends o_quad {
    public world_o() {
        super(64);
    }

    public void loadGLTexture(GL10 gl, Context context, int fSoleLuna) {
        load(gl, context, "world_o_");
    }
}
