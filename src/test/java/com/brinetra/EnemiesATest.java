package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinetra.standin.StandInGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Enemies E01..E13 in their levels, through the world activity and its renderer. */
@RunWith(RobolectricTestRunner.class)
public class EnemiesATest {
    private final StandInGL gl = new StandInGL();
    private int fallStops;

    private world start(int level) {
        RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0).edit()
                .putInt("GAME_FILE", 1).putInt("GAME_1_W_LVL", level).putInt("GAME_1_SHOTS", 9).commit();
        return Robolectric.buildActivity(world.class).setup().get();
    }

    private world_r load(world a) {
        world_r r = ((worldGL) a.glSurfaceView).renderer;
        r.onSurfaceCreated(gl.gl, null);
        r.onSurfaceChanged(gl.gl, 800, 480);
        // At most 100 frames for loading to reach 30; the assert fails the test if it never does.
        for (int i = 0; i < 100 && r.loading != 30; i++)
            r.onDrawFrame(gl.gl);
        assertEquals(30, r.loading);
        return r;
    }

    /** The player stands at x, y; with safe set, contacts cost nothing for a while. */
    private void stand(world_r r, float x, float y, boolean safe) {
        // Both position pairs are set so ppX and tppX (and the Y pair) agree.
        r.ppX = r.tppX = x;
        r.ppY = r.tppY = y;
        r.ppDeadTouchTimeCount = safe ? 1 : 0;
    }

    /** Fires one shot rightwards from 4 units left of x at the height of an enemy at y and lets it fly. */
    private void shoot(world_r r, float x, float y) {
        r.direction = true;
        r.controller.shot = true;
        // The player is put back before every frame so the shot always starts from the same place;
        // the loop ends once the shot list empties after the first frame, or after 20 frames.
        for (int i = 0; i < 20 && (i == 0 || r.cShots.length > 0); i++) {
            stand(r, x - 4, y + 0.6f, true);
            r.onDrawFrame(gl.gl);
        }
        assertEquals(0, r.cShots.length);
    }

    @Test
    public void walkerHurtsOnContactAndStopsShotsUnhurt() {
        world_r r = load(start(1));
        float[] e = r.cE01[0];
        stand(r, e[0], e[1] + 0.25f, false);
        r.onDrawFrame(gl.gl);
        // A contact drops ppDeadTouchCount from 3 to 2.
        assertEquals(2, r.ppDeadTouchCount);
        shoot(r, e[0], e[1] - 0.35f);
        // The shot that met the walker leaves one entry in cA03, while the walker stays.
        assertEquals(1, r.cA03.length);
    }

    @Test
    public void armourTakesTwoShotsBeforeTheKillingOne() {
        world_r r = load(start(8));
        float[] plain = r.cE07[0], armoured = r.cE07[1];
        shoot(r, plain[0], plain[1] + 0.15f);
        // One shot ends the plain E07: column 7 is 0 and one fruit appears.
        assertEquals(0, plain[7], 0);
        assertEquals(1, r.cFruits.length);
        shoot(r, armoured[0], armoured[1] + 0.15f);
        shoot(r, armoured[0], armoured[1] + 0.15f);
        // Two shots leave the armoured one alive (column 7 at 1) with column 12 set to 1; the
        // third shot clears column 7.
        assertEquals(1, armoured[7], 0);
        assertEquals(1, armoured[12], 0);
        shoot(r, armoured[0], armoured[1] + 0.15f);
        assertEquals(0, armoured[7], 0);
    }

    @Test
    public void icicleFallsOnThePlayerBelowThenLiesHarmless() {
        world a = start(15);
        a.gamesound = new sound_manager(a, false) {
            @Override
            public void StopEfalling() {
                fallStops++;
            }
        };
        world_r r = load(a);
        float[] e = r.cE13[0];
        float top = e[1];
        stand(r, e[0], top - 1.25f, false);
        // ppX is held under the icicle each frame until column 2 moves off its starting value in
        // column 6, within 90 frames.
        for (int i = 0; i < 90 && e[2] == e[6]; i++) {
            r.ppX = e[0];
            r.onDrawFrame(gl.gl);
        }
        assertEquals(2, r.ppDeadTouchCount);
        // After the fall column 2 is one past column 6, the icicle is lower than it started, and
        // the fall sound was stopped once.
        assertEquals(e[6] + 1, e[2], 0);
        assertTrue(e[1] < top);
        assertEquals(1, fallStops);
        // Standing 1.05 above where it lies costs no further touch: the count stays 2.
        stand(r, e[0], e[1] + 1.05f, false);
        r.onDrawFrame(gl.gl);
        assertEquals(2, r.ppDeadTouchCount);
    }

    @Test
    public void shotsInFlightDoNotSpeedUpARollersFall() {
        world_r r = load(start(13));
        float[] e = r.cE11[0];
        stand(r, e[0] - 6, e[1], true);
        // The roller is lifted 3 units and three shots are put in flight to its right before a
        // single frame.
        e[1] += 3;
        float y = e[1];
        r.cShots = new float[][]{{r.ppX + 1, r.ppY, 1, 0}, {r.ppX + 2, r.ppY, 1, 0}, {r.ppX + 3, r.ppY, 1, 0}};
        r.onDrawFrame(gl.gl);
        // That frame lowers it by 0.3 (within 0.001), so the shots add nothing to its fall.
        assertEquals(y - 0.3f, e[1], 0.001f);
    }
}
