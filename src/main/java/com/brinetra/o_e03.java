/*
 * Keeps four textures for o_quad's single quad; loadGLTexture fills them, and draw then binds one
 * by index.
 */
package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 3, frames o_e03_00..03: the flight cycle.
 */
public class o_e03 extends o_quad {
    public o_e03() {
        super(4);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e03_");
    }
}
