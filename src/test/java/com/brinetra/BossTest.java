package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.brinetra.standin.StandInDevice;
import com.brinetra.standin.StandInGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * The boss level on an 800x480 screen, on slot 3 with all 32 levels done and sound off: reached from
 * the launcher through the map, or started at `wboss` and driven as the stand-in device drives a
 * screen (surface calls with the stand-in GL, frames, touches to the view). Each frame moves the
 * renderer's startTime back so it does not wait 33 ms.
 */
@RunWith(RobolectricTestRunner.class)
public class BossTest {
    /**
     * Its gl handle is passed to every surface and draw call, since no real GL thread runs here.
     */
    private final StandInGL gl = new StandInGL();
    private wboss activity;
    private wboss_r boss;
    /**
     * touch() reuses this for MOVE and UP events, so a down, its moves and its up carry one down
     * time and form a single gesture.
     */
    private long downTime;

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0);
    }

    /** Seeds slot 3: all levels done, score 1000, sound off. */
    private void seed(int lives, int cont) {
        // commit() writes synchronously, so the activity built right after reads these values on
        // creation.
        prefs().edit().putInt("GAME_FILE", 3).putInt("GAME_3_W_LVL", 1).putInt("GAME_3_W_LOK", 32)
                .putInt("GAME_3_LIVES", lives).putInt("GAME_3_SCORE", 1000).putInt("GAME_3_CONTINUE", cont)
                .putInt("PP_OPT_2", 0).commit();
    }

    /** Seeds the slot, starts the boss screen and runs its loading. */
    private void open(int lives, int cont) {
        seed(lives, cont);
        // setup() takes the activity through create, start and resume, so glSurfaceView exists
        // before its renderer is read.
        activity = Robolectric.buildActivity(wboss.class).setup().get();
        boss = ((wbossGL) activity.glSurfaceView).renderer;
        boss.onSurfaceCreated(gl.gl, null);
        // 800x480 is the size the tests' tap coordinates are chosen for.
        boss.onSurfaceChanged(gl.gl, 800, 480);
        // 50 frames are enough for loading to reach 30, which the first test asserts after the
        // same count.
        frames(50);
    }

    private void frames(int n) {
        for (int i = 0; i < n; i++) {
            // 40_000_000 ns is 40 ms, set anew before every call so each frame starts already past
            // its time.
            boss.startTime = System.nanoTime() - 40_000_000L;
            boss.onDrawFrame(gl.gl);
        }
    }

    /** Draws frames until done holds, at most n; returns done. */
    private boolean framesUntil(int n, BooleanSupplier done) {
        // done is checked before each frame, so no frame is drawn if it already holds; false means
        // n frames passed without it.
        for (int i = 0; i < n && !done.getAsBoolean(); i++)
            frames(1);
        return done.getAsBoolean();
    }

    private void touch(int action, int x, int y) {
        long t = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN)
            downTime = t;
        // The last argument is the meta state, 0 for no modifier keys.
        MotionEvent ev = MotionEvent.obtain(downTime, t, action, x, y, 0);
        // Dispatching through the view sends the event on the same path a real touch takes, not
        // straight to the renderer.
        activity.glSurfaceView.dispatchTouchEvent(ev);
        ev.recycle();
    }

    private void swipe(int x0, int y0, int x1, int y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        // The move jumps to the end point in one event; the tests vary only its length, 100 pixels
        // for a short swipe and 250 for a long one.
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    private void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private String started() {
        // getNextStartedActivity consumes the recorded intent, so each call reports the next start
        // after the previous one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Sets the state the take-off leaves (status 4, plane at its clamped x) and runs the countdown. */
    private void fight() {
        boss.status = 4;
        boss.aereo_Xpos = boss.ratio * 2 - 1;
        boss.aereo_Ypos = 0;
        boss.ufoX = 7 - boss.ppXminmax;
        boss.bg0 = 3;
        boss.bg1 = 4;
        boss.bg2 = 5;
        // 90 frames let status4_countdown run down to 0 before any shot is fired.
        frames(90);
        assertEquals(0, boss.status4_countdown);
    }

    /** Lets a UFO shot hit a plane on its last energy. */
    private void dieOnce() {
        // Each UFO hit costs 2 energy (100 becomes 98 in the combat test), so at 2 the next hit
        // ends the plane.
        boss.ppEnergy = 2;
        assertTrue(framesUntil(300, () -> boss.ppDead));
    }

    @Test
    public void mapOpensItThePlayerWalksToThePlaneAndALongSwipeTakesOff() {
        seed(5, 0);
        StandInDevice device = new StandInDevice(new PrintStream(OutputStream.nullOutputStream()));
        device.start();
        // Title tap for the menu, PLAY, slot 3 on the map; with 32 levels done the map shows the
        // boss set, and the centre tap at 400 264 opens wboss.
        for (String line : new String[]{"frames 2", "tap 400 240", "frames 16", "tap 400 440", "frames 16", "tap 616 276", "tap 400 264"})
            device.run(line);
        assertEquals("wboss", device.name());
        activity = (wboss) device.activity();
        // The device's own activity and renderer go into the fields so the helpers drive the same
        // screen.
        boss = (wboss_r) device.renderer();
        frames(50);
        assertEquals(30, boss.loading);
        assertEquals(1, boss.status);
        float x = boss.ppX;
        assertTrue(framesUntil(200, () -> boss.status == 2));
        assertTrue(boss.ppX > x);
        // A 100-pixel swipe only sets gofalse, which clears within 60 frames and leaves status 2;
        // the 250-pixel swipe below sets gotrue and leads to status 3.
        swipe(400, 100, 400, 200);
        assertTrue(boss.gofalse);
        assertTrue(framesUntil(60, () -> !boss.gofalse));
        assertEquals(2, boss.status);
        swipe(400, 100, 400, 350);
        assertTrue(boss.gotrue);
        assertTrue(framesUntil(10, () -> boss.status == 3));
        frames(30);
        // After 30 frames in status 3 the background has stopped moving.
        assertEquals(0, boss.bg_move, 0);
        swipe(300, 240, 420, 240);
        assertTrue(framesUntil(400, () -> boss.status == 4));
    }

    @Test
    public void planeAndUfoMoveShootAndHitsCostEnergy() {
        open(5, 0);
        fight();
        float ufoX = boss.ufoX;
        tap(760, 450);
        frames(1);
        assertEquals(1, boss.cShots.length);
        // Up to 20 shots, each given up to 15 frames to land, until one hit takes the UFO from 100
        // to 99.
        for (int i = 0; i < 20 && boss.ufoEnergy == 100; i++) {
            tap(760, 450);
            framesUntil(15, () -> boss.ufoEnergy < 100);
        }
        assertEquals(99, boss.ufoEnergy);
        frames(5);
        // The seeded score of 1000 is 1500 five frames after the hit.
        assertEquals(1500, boss.score);
        assertNotEquals(ufoX, boss.ufoX, 0);
        assertTrue(framesUntil(300, () -> boss.ppEnergy < 100));
        assertEquals(98, boss.ppEnergy);
        // Holding the left side and dragging 80 pixels down for 10 frames brings aereo_Ypos below
        // -0.7.
        touch(MotionEvent.ACTION_DOWN, 100, 240);
        touch(MotionEvent.ACTION_MOVE, 100, 320);
        frames(10);
        assertTrue(boss.aereo_Ypos < -0.7f);
        touch(MotionEvent.ACTION_UP, 100, 320);
    }

    @Test
    public void defeatingTheUfoShowsTheEndingAndATapReturnsToTheIntro() {
        open(5, 0);
        fight();
        // With 1 energy left, the first hit ends the UFO and moves status from 4 to 5.
        boss.ufoEnergy = 1;
        for (int i = 0; i < 30 && boss.status == 4; i++) {
            tap(760, 450);
            framesUntil(20, () -> boss.status != 4);
        }
        assertEquals(5, boss.status);
        assertEquals(0, boss.ufoEnergy);
        // The ending may take up to 3000 frames before back2main is set in status 7.
        assertTrue(framesUntil(3000, () -> boss.back2main));
        assertEquals(7, boss.status);
        // score_temp is empty by then and the saved slot score equals the renderer's score.
        assertEquals(0, boss.score_temp);
        assertEquals(boss.score, prefs().getInt("GAME_3_SCORE", -1));
        tap(400, 240);
        assertEquals(_intro.class.getName(), started());
        assertTrue(activity.isFinishing());
        // The finished game leaves the completed-level count at 32.
        assertEquals(32, prefs().getInt("GAME_3_W_LOK", 0));
    }

    @Test
    public void losingEveryLifeShowsGameOverWhoseContinueAndQuitWork() {
        // One life and one continue: the first death is not game over, the second is.
        open(1, 1);
        fight();
        dieOnce();
        assertFalse(boss.game_over);
        assertTrue(framesUntil(100, () -> boss.status == 1));
        // The lost life is saved at once: lives and GAME_3_LIVES are both 0.
        assertEquals(0, boss.lives);
        assertEquals(0, prefs().getInt("GAME_3_LIVES", -1));
        fight();
        dieOnce();
        assertTrue(boss.game_over);
        // Tapped right after game over, Continue starts nothing; after 45 frames the same tap
        // opens the map with 3 lives and GAME_3_CONTINUE at 9.
        tap(300, 390);
        assertNull(shadowOf(activity).getNextStartedActivity());
        frames(45);
        tap(300, 390);
        assertEquals(game.class.getName(), started());
        assertEquals(3, prefs().getInt("GAME_3_LIVES", -1));
        assertEquals(9, prefs().getInt("GAME_3_CONTINUE", -1));

        // With 0 lives one death is game over; Quit goes to the intro and resets the slot to W_LOK
        // 0 and 5 lives.
        open(0, 1);
        fight();
        dieOnce();
        frames(45);
        tap(500, 390);
        assertEquals(_intro.class.getName(), started());
        assertEquals(0, prefs().getInt("GAME_3_W_LOK", -1));
        assertEquals(5, prefs().getInt("GAME_3_LIVES", -1));
    }

    @Test
    public void backLeavesForTheMapSavingLivesOnlyAfterADeath() {
        open(5, 0);
        // livest is changed but no death happened, so back leaves the saved 5 lives as they were.
        boss.livest = 2;
        activity.onBackPressed();
        assertEquals(game.class.getName(), started());
        assertEquals(5, prefs().getInt("GAME_3_LIVES", -1));

        open(5, 0);
        fight();
        dieOnce();
        activity.onBackPressed();
        assertEquals(game.class.getName(), started());
        // After one death back saves 4 lives and the current score.
        assertEquals(4, prefs().getInt("GAME_3_LIVES", -1));
        assertEquals(boss.score, prefs().getInt("GAME_3_SCORE", -1));
    }

    @Test
    public void aNewSurfaceReloadsTheTexturesAndATallOneKeepsTheControlsVisible() {
        open(5, 0);
        o_quad[] sets = {boss.wboss_bg, boss.wboss_o, boss.wboss_o2};
        int[] before = new int[sets.length];
        for (int i = 0; i < sets.length; i++)
            before[i] = sets[i].textures[0];
        // A second onSurfaceCreated must give each of the three quad sets a new texture id; the
        // 2560x1440 size then checks ctrl_scale stays positive.
        boss.onSurfaceCreated(gl.gl, null);
        boss.onSurfaceChanged(gl.gl, 2560, 1440);
        for (int i = 0; i < sets.length; i++)
            assertNotEquals(before[i], sets[i].textures[0]);
        assertTrue(boss.ctrl_scale > 0);
    }
}
