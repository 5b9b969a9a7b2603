/*
 * Tests enemies E14 to E26 by opening a level on slot 1 with 5 lives and 9 shots, loading it, and
 * drawing frames with frameAt, which places the player before each draw. The field r holds the
 * renderer of the level opened last; enemy rows are read from its per-type arrays and player state
 * from its touch, stun and freeze fields. Checks contact damage, a shot kill and restart, stun and
 * freeze that cost no touch, and a bomb blast.
 */
package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinetra.standin.StandInGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Enemies E14..E26 in their levels, through the level activity and its renderer driven as the
 * stand-in device drives it (stand-in GL, one onDrawFrame per frame). The player is put where an
 * enemy is; everything else is the level's own play.
 */
@RunWith(RobolectricTestRunner.class)
public class EnemiesBTest {
    private final StandInGL gl = new StandInGL();
    private world_r r;

    /** Opens the level on slot 1 and draws until loading is done. */
    private void open(int level) {
        RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0).edit().putInt("GAME_FILE", 1)
                .putInt("GAME_1_W_LVL", level).putInt("GAME_1_LIVES", 5).putInt("GAME_1_SHOTS", 9).commit();
        world activity = Robolectric.buildActivity(world.class).setup().get();
        r = ((worldGL) activity.glSurfaceView).renderer;
        r.onSurfaceCreated(gl.gl, null);
        r.onSurfaceChanged(gl.gl, 800, 480);
        for (int i = 0; i < 100 && r.loading != 30; i++)
            r.onDrawFrame(gl.gl);
        assertEquals(30, r.loading);
    }

    /** Draws one frame with the player standing at (x, y). */
    private void frameAt(float x, float y) {
        // Only ppX and ppY are written; the renderer's other player fields keep what the level
        // set.
        r.ppX = x;
        r.ppY = y;
        r.onDrawFrame(gl.gl);
    }

    @Test
    public void gunnerHurtsDiesToAShotAndIsBackAfterARestart() {
        open(29);
        float[] e22 = r.cE22[0];
        float startX = e22[0], standing = e22[1] - 0.05f;
        frameAt(e22[0], standing);
        // The player starts each level with 3 touches; one contact leaves 2.
        assertEquals("a touch costs one of three", 2, r.ppDeadTouchCount);

        r.direction = true;
        r.controller.shot = true;
        // Shots fire from 3 units left of the gunner until column 3 drops from 1, within 10
        // frames.
        for (int i = 0; i < 10 && e22[3] == 1; i++)
            frameAt(e22[0] - 3, standing);
        assertEquals("the shot kills it", 0, e22[3], 0);
        // The kill adds at least 10 to the score, counted pending and saved together.
        assertTrue(r.score_temp + r.score >= 10);
        // 12 more frames play the fall animation up to frame 15 in column 4.
        for (int i = 0; i < 12; i++)
            r.onDrawFrame(gl.gl);
        assertEquals("its fall is played to the last frame", 15, e22[4], 0);

        // With gtime at 1 the level times out and restarts within 130 frames; a restart gives cE22
        // a new row array, which ends the loop.
        r.gtime = 1;
        for (int i = 0; i < 130 && r.cE22[0] == e22; i++)
            r.onDrawFrame(gl.gl);
        assertEquals("the restart after the time-out sets it up again", 1, r.cE22[0][3], 0);
        // The new row is alive again (column 3 at 1) and back at the gunner's starting x.
        assertEquals(startX, r.cE22[0][0], 0);
    }

    @Test
    public void towerEnemiesStunAndFreezeWithoutCostingATouch() {
        open(19);
        float[] e16 = r.cE16[0];
        // The player stands 6 units to the right of E16 when it is left of x 20, otherwise 6 to
        // the left.
        float side = e16[0] < 20 ? 6 : -6;
        for (int i = 0; i < 90 && !r.ppFungo; i++)
            frameAt(e16[0] + side, e16[1] - 0.25f);
        assertTrue("the E16 seed stuns the player", r.ppFungo);

        float[] e14 = r.cE14[0];
        int touches = r.ppDeadTouchCount;
        // Clearing ppDeadTouchTimeCount lets a contact count, so the unchanged touch count shows
        // the freeze itself costs none.
        r.ppDeadTouchTimeCount = 0;
        frameAt(e14[0], e14[1] + 0.75f);
        assertTrue("E14 freezes the player", r.ppIce);
        assertEquals("without costing a touch", touches, r.ppDeadTouchCount);
        assertFalse(r.ppDead);
    }

    @Test
    public void balloonBombBlastsNextToThePlayer() {
        open(28);
        float[] e26 = r.cE26[0];
        // The player stands 2.75 below column 3 of the bomb.
        float standing = e26[3] - 2.75f;
        // From 6 units left, up to 170 frames for the fuse in column 14 to start; it starts at 11.
        for (int i = 0; i < 170 && e26[14] == 0; i++)
            frameAt(e26[0] - 6, standing);
        assertEquals("the fuse burns down near the player", 11, e26[14], 0);
        int touches = r.ppDeadTouchCount;
        // The touch timer is cleared so the blast's touch is counted; the player then stands under
        // the bomb for up to 9 frames.
        r.ppDeadTouchTimeCount = 0;
        for (int i = 0; i < 9 && r.ppDeadTouchCount == touches; i++)
            frameAt(e26[0], standing);
        assertEquals("the blast costs a touch", touches - 1, r.ppDeadTouchCount);
        // Column 14 runs back to 0 within 9 frames after the blast.
        for (int i = 0; i < 9 && e26[14] != 0; i++)
            r.onDrawFrame(gl.gl);
        assertEquals("the blast runs out after its last frame", 0, e26[14], 0);
    }
}
