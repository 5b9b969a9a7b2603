/*
 * Keeps eight frame textures on o_quad's quad.
 */
package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 5, frames o_e05_00..07: 0..5 hanging, 6 falling, 7 landed.
 */
public class o_e05 extends o_quad {
    public o_e05() {
        // load asks for one drawable per slot, o_e05_00 through o_e05_07.
        super(8);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e05_");
    }
}
