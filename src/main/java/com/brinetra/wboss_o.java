package com.brinetra;

import javax.microedition.khronos.opengles.GL10;

/**
 * Boss-level sprites: 0..1 the plane, 2..11 the propeller (2 stopped), 12..13 the swipe hints,
 * 14..19 the energy bar and its fills, 21..24 the UFO leds, 25..31 and 39 the UFO and its alien,
 * 32..37 the tears, 38 the flag, 40 the mask, 41..48 smoke, 49..52 fire, 53..70 the UFO flashes.
 */
public class wboss_o extends o_quad {
    public wboss_o() {
        super(71);
    }

    public void loadGLTexture(GL10 gl, wboss context, boolean night) {
        load(gl, context, night ? "wboss_o_n_" : "wboss_o_");
    }
}
