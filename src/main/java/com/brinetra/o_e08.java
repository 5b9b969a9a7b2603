/*
 * Eight roll frames share o_quad's quad; draw(gl, i) binds frame i, valid from 0 to 7.
 */
package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 8, frames o_e08_00..07: the roll cycle.
 */
public class o_e08 extends o_quad {
    public o_e08() {
        super(8);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e08_");
    }
}
