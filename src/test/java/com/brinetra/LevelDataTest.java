package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.brinetra.standin.StandInGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/** Level data through the world activity: every level loads, and each level type can be finished. */
@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {
    private final StandInGL standIn = new StandInGL();
    private final SharedPreferences save = RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0);
    private world activity;
    private world_r r;
    private final ArrayList<float[]> fingers = new ArrayList<>();

    /** Opens the level in save slot 1, from the checkpoint when asked (as after a death there), and loads it. */
    private void open(int level, boolean fromMiddle) {
        save.edit().putInt("GAME_FILE", 1).putInt("GAME_1_W_LVL", level).commit();
        activity = Robolectric.buildActivity(world.class).setup().get();
        r = ((worldGL) activity.glSurfaceView).renderer;
        r.middle = fromMiddle;
        r.rnd.setSeed(level); // the enemies' choices repeat from run to run
        r.onSurfaceCreated(standIn.gl, null);
        r.onSurfaceChanged(standIn.gl, 800, 480);
        // Phases 0..8 load the level; the counts before them (from -20) and after (9 up to 30) only wait.
        r.loading = 0;
        for (int i = 0; i < 9; i++) r.onDrawFrame(standIn.gl);
        assertEquals("level " + level, 9, r.loading);
        r.loading = 30;
    }

    /** Finger id down, moved or up (up when x is negative) at x, y, as the screen sends it. */
    private void finger(int id, float x, float y) {
        int index = -1, action = MotionEvent.ACTION_MOVE;
        for (int i = 0; i < fingers.size(); i++) if (fingers.get(i)[0] == id) index = i;
        if (index < 0) {
            fingers.add(new float[]{id, x, y});
            index = fingers.size() - 1;
            action = index == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN;
        } else if (x < 0)
            action = fingers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP;
        else
            fingers.set(index, new float[]{id, x, y});
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[fingers.size()];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[fingers.size()];
        for (int i = 0; i < p.length; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = (int) fingers.get(i)[0];
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = fingers.get(i)[1];
            c[i].y = fingers.get(i)[2];
        }
        if (action != MotionEvent.ACTION_MOVE) action |= index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        MotionEvent ev = MotionEvent.obtain(0, 0, action, p.length, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
        activity.glSurfaceView.dispatchTouchEvent(ev);
        if (x < 0) fingers.remove(index);
    }

    /** Left zone drag: 1 walks right, -1 left, 0 holds the stick still. */
    private void walk(int way) {
        if (fingers.isEmpty() || fingers.get(0)[0] != 0) finger(0, 100, 300);
        finger(0, 100 + 40 * way, 300);
    }

    /** B: a jump, released on the next frame. */
    private void jump() {
        finger(2, 790, 250);
        r.onDrawFrame(standIn.gl);
        finger(2, -1, 0);
    }

    /** Frames until the level end has saved the level as completed and returned to the map. */
    private void finish(int level) {
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) r.onDrawFrame(standIn.gl);
        assertTrue(r.ppLevelEnd);
        assertEquals(game.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(level, save.getInt("GAME_1_W_LOK", 0));
    }

    @Test
    public void everyLevelLoadsWithThePlayerOnTheGround() {
        HashSet<Integer> types = new HashSet<>();
        for (int level = 1; level <= 32; level++) {
            open(level, false);
            for (int i = 0; i < 5; i++) r.onDrawFrame(standIn.gl);
            assertEquals("level " + level, r.w_set.ground + 1.75f, r.ppY, 0);
            assertEquals("level " + level, Arrays.asList(3, 7, 11, 15, 19, 23, 31).contains(level), r.ltype == 2);
            types.add(r.ltype);
            activity.finish();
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
            else r.onDrawFrame(standIn.gl);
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
                if (fingers.size() < 2) finger(1, 700, 470);
            } else // board, walk to its front, stand, and walk off at the far edge
                walk(x < platform[0] + 7.5f || platform[2] >= 168.75f ? 1 : 0);
            if (x >= 230 && r.ppY < r.endY - 1 && !r.jumping && !r.falling) jump();
            else r.onDrawFrame(standIn.gl);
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
            else r.onDrawFrame(standIn.gl);
        }
        finish(3);
    }
}
