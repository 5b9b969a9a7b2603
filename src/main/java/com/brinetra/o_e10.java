/*
 * One texture on o_quad's quad, so draw accepts only frame 0; loadGLTexture uploads drawable
 * o_e10_00.
 */
package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 10, frame o_e10_00: the jumping fish.
 */
public class o_e10 extends o_quad {
    public o_e10() {
        super(1);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e10_");
    }
}
