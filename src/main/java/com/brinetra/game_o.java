package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

/**
 * Sprites of the world map and shop, frames game_o_00..game_o_42: 0 and 1 the background halves,
 * worldset+1 the worlds 1..8, 29 the boss screen, 11/12/13 a level done/next/locked, 17..26 the
 * digits, 10/14/15/16/41/42 the counters' icons, 27 the arrow, 28 the veil, 30/31 the shop, 32 the
 * shop icon, 33..40 the question pairs with YES and NO.
 */
public class game_o extends o_quad {
    public game_o() {
        super(43);
    }

    public void loadGLTexture(GL10 gl, game context) {
        load(gl, context, "game_o_");
    }
}
