package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

/**
 * Boss-level sprites: 0 the heart, 2..11 the digits 0..9, 12..19 the player's shot, 20 the UFO's
 * shot, 21..26 the controls, 27 the dimming box, 28 PAUSE, 29..30 THE END, 31..32 GAME OVER,
 * 33 the CONTINUE and QUIT panel.
 */
public class wboss_o2 extends o_quad {
    public wboss_o2() {
        super(34);
    }

    public void loadGLTexture(GL10 gl, wboss context, boolean night) {
        load(gl, context, night ? "wboss_o2_n_" : "wboss_o2_");
    }
}
