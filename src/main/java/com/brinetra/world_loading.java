package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class world_loading extends o_quad {
    public world_loading() {
        super(6);
    }

    public void loadGLTexture(GL10 gl, Context context, int level) {
        load(gl, context, "world_loading_");
    }
}
