/*
 * Thirteen textures on o_quad's quad; load pads indexes under 10, naming them o_e09_00 through
 * o_e09_12.
 */
package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 9, frames o_e09_00..12: 0 standing, 1..12 the walk.
 */
public class o_e09 extends o_quad {
    public o_e09() {
        super(13);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e09_");
    }
}
