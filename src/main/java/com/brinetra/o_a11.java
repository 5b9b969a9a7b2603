package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The go-down platform, frame 0 (cGoDown column 5, set by the level data).
 */
public class o_a11 extends o_quad {
    public o_a11() {
        super(1);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_a11_");
    }
}
