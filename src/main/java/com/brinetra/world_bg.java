package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class world_bg extends o_quad {
    public world_bg() {
        super(28);
    }

    public void loadGLTexture(GL10 gl, Context context, int level) {
        load(gl, context, "world_bg_");
    }
}
