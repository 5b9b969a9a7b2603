package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * A level's shared sprites, frames 0..63: 0 the sun, 1 the moon, 4..13 the digits 0..9, 14 a tempe,
 * 17..24 a shot, 25..36 the checkpoint, 37 a coin, 39 the end sign, 40..45 the controller, 46 the
 * pause and game-over veil, 47 PAUSE, 49 and 50 GAME OVER, 51 CONTINUE and QUIT, 52..59 the turbo
 * bar and icon, 2 and 60..63 the touches left, 3, 15, 16, 38 and 48 the top bar's icons.
 */
public class world_o extends o_quad {
    public world_o() {
        super(64);
    }

    /**
     * fSoleLuna 1 (the moon) picks the night series; 0 (the sun) and 2 or more (neither) the day
     * one.
     */
    public void loadGLTexture(GL10 gl, Context context, int fSoleLuna) {
        load(gl, context, fSoleLuna == 1 ? "world_o_n_" : "world_o_");
    }
}
