package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 18, frames o_e18_00..03: from low to top of its leap (cE18 column 3).
 */
public class o_e18 extends o_quad {
    public o_e18() {
        super(4);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        load(gl, context, "o_e18_");
    }
}
