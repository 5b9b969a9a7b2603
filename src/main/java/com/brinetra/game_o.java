package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: frame count and art not settled yet.
public class game_o extends o_quad {
    public game_o() {
        super(43);
    }

    public void loadGLTexture(GL10 gl, game context) {
        load(gl, context, "game_o_");
    }
}
