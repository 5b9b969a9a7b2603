package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The moving platform, frame 0 (cDownMovHV column 9, set by the level data).
 */
public class o_a04 extends o_quad {
    public o_a04() {
        super(1);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a04_");
    }
}
