package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.brinetra.standin.StandInDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

/** Level data through the world activity: every level loads, and each level type can be finished. */
@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {
    private final SharedPreferences save = RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0);
    private StandInDevice device;
    private world_r r;
    private final HashSet<Integer> fingers = new HashSet<>();

    /** Opens the level in save slot 1, from the checkpoint when asked (as after a death there), and loads it. */
    private void open(int level, boolean fromMiddle) {
        save.edit().putInt("GAME_FILE", 1).putInt("GAME_1_W_LVL", level).commit();
        device = new StandInDevice(new PrintStream(OutputStream.nullOutputStream()));
        device.start(world.class);
        r = (world_r) device.renderer();
        r.middle = fromMiddle;
        r.rnd.setSeed(level); // the enemies' choices repeat from run to run
        // Phases 0..8 load the level; the counts before them (from -20) and after (9 up to 30) only wait.
        r.loading = 0;
        frames(9);
        assertEquals("level " + level, 9, r.loading);
        r.loading = 30;
    }

    private void frames(int n) {
        device.run("frames " + n);
    }

    /** Finger id down (or moved, when it is down already) at x, y. */
    private void finger(int id, float x, float y) {
        fingers.add(id);
        device.run("down " + id + " " + x + " " + y);
    }

    private void lift(int id) {
        fingers.remove(id);
        device.run("up " + id + " 0 0");
    }

    /** Left zone drag: 1 walks right, -1 left, 0 holds the stick still. */
    private void walk(int way) {
        if (!fingers.contains(0)) finger(0, 100, 300);
        finger(0, 100 + 40 * way, 300);
    }

    /** B: a jump, released on the next frame. */
    private void jump() {
        finger(2, 790, 250);
        frames(1);
        lift(2);
    }

    /** Frames until the level end has saved the level as completed and returned to the map. */
    private void finish(int level) {
        for (int i = 0; i < 400 && device.name().equals("world"); i++) frames(1);
        assertTrue(r.ppLevelEnd);
        assertEquals("game", device.name());
        assertEquals(level, save.getInt("GAME_1_W_LOK", 0));
    }

    @Test
    public void everyLevelLoadsWithThePlayerOnTheGround() {
        HashSet<Integer> types = new HashSet<>();
        for (int level = 1; level <= 32; level++) {
            open(level, false);
            frames(5);
            assertEquals("level " + level, r.w_set.ground + 1.75f, r.ppY, 0);
            assertEquals("level " + level, Arrays.asList(3, 7, 11, 15, 19, 23, 31).contains(level), r.ltype == 2);
            types.add(r.ltype);
            device.activity().finish();
        }
        assertEquals(3, types.size());
    }

    @Test
    public void levelType0FromTheCheckpointJumpsTheSpikesToTheEnd() {
        open(1, true);
        assertEquals(0, r.ltype);
        walk(1);
        finger(1, 700, 470); // A held: run
        for (int i = 0; i < 500 && !r.ppLevelEnd; i++)
            if (r.ppX >= 155 && r.ppX < 157 && !r.jumping) jump();
            else frames(1);
        finish(1);
    }

    @Test
    public void levelType1FromTheCheckpointRidesTheMovingPlatformAndClimbsToTheEnd() {
        open(14, true);
        assertEquals(1, r.ltype);
        float[] platform = r.cDownMovHV[0]; // crosses the pit 153..167, going from x0 = 151 up to x1 = 169
        boolean carried = false;
        for (int i = 0; i < 900 && !r.ppLevelEnd; i++) {
            float x = r.ppX, x0 = platform[0];
            if (x > 167.5f) {
                walk(1);
                if (!fingers.contains(1)) finger(1, 700, 470);
            } else // board, walk to its front, stand, and walk off at the far edge
                walk(x < platform[0] + 7.5f || platform[2] >= 168.75f ? 1 : 0);
            if (x >= 230 && r.ppY < r.endY - 1 && !r.jumping && !r.falling) jump();
            else frames(1);
            // standing still over the pit, the player moves with the platform
            if (x > 153 && x < 167 && r.ppXspeed == 0 && r.ppX != x)
                carried |= Math.abs(r.ppX - x - (platform[0] - x0)) < 1e-4f;
        }
        assertTrue(carried);
        finish(14);
    }

    @Test
    public void levelType2ClimbsTheLastPlatformsOfTheTowerToTheEnd() {
        open(3, false);
        assertEquals(2, r.ltype);
        r.ppX = 20; // on platform 72 of 75
        r.ppY = r.ppYstart = r.w_set.ground + 3.5f * 72 + 1.75f;
        for (int i = 0; i < 300 && !r.ppLevelEnd; i++) {
            boolean top = r.ppY > r.endY - 1;
            walk(top ? -1 : 0);
            if (!top && !r.jumping && !r.falling) jump();
            else frames(1);
        }
        finish(3);
    }
}
