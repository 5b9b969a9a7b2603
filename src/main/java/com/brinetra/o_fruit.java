package com.brinetra;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Fruits and power-ups, frames 0..38: 0..15 the fruit kinds (8 the mushroom), 16..22 a fruit
 * appearing, 23..36 the points 10, 20 ... 90, 100, 200 ... 500 (32 also for a coin or tempe taken),
 * 37 the bubble and 38 the battery.
 */
public class o_fruit extends o_quad {
    public o_fruit() {
        super(39);
    }

    /**
     * fSoleLuna 1 (the moon) picks the night series; 0 (the sun) and 2 or more (neither) the day
     * one.
     */
    public void loadGLTexture(GL10 gl, Context context, int fSoleLuna) {
        load(gl, context, fSoleLuna == 1 ? "o_fruit_n_" : "o_fruit_");
    }
}
