/*
 * Drives level 1 of save slot 1 through StandInDevice script commands and checks the renderer
 * world_r's fields and the preferences the game saves. Each test first calls play, which writes
 * the slot into the PencilPastel preferences, starts world directly and steps frames until it has
 * loaded. Touches then go in as script lines. Some tests set renderer fields such as gtime, ppX or
 * coins to reach a death, the checkpoint or the level end quickly. The same SharedPreferences
 * object is read back to see what the game stored.
 */
package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.brinetra.standin.StandInDevice;
import com.brinetra.standin.StandInGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;

/** Playing level 1 of slot 1 on the stand-in device, with the touch zones of ctrl at 800x480. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * The PencilPastel preferences in mode 0 (MODE_PRIVATE). play writes the slot here before
     * world starts, and the tests read the game's saves back from it.
     */
    private final SharedPreferences save = RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0);
    private StandInDevice device;
    private world_r r;

    private void play(int lives, int joystick) {
        // Slot 1 gets level 1, the given lives, 5 shots and continue 1. PP_OPT_1 is the joystick
        // option: 1 draws it and 0 does not, as joystickIsDrawnOnlyWhenTheOptionSaysSo shows.
        // commit writes synchronously.
        save.edit().putInt("GAME_FILE", 1).putInt("GAME_1_W_LVL", 1).putInt("GAME_1_LIVES", lives)
                .putInt("GAME_1_SHOTS", 5).putInt("GAME_1_CONTINUE", 1).putInt("PP_OPT_1", joystick).commit();
        // The device's log is thrown away. A fresh device on each call lets a test call play twice
        // and compare the two runs.
        device = new StandInDevice(new PrintStream(OutputStream.nullOutputStream()));
        device.start(world.class);
        r = (world_r) device.renderer();
        while (r.loading != 30) device.run("frames 1");
        device.run("frames 5");
    }

    private void run(String... lines) {
        for (String line : lines) device.run(line);
    }

    /** Time out: the frame that takes gtime to 0 kills the player. */
    private void timeOut() {
        // With gtime at 1 and frames at 29, the next frame is the one that counts a second down.
        // That takes gtime to 0, which kills the player, as the assert checks.
        r.gtime = 1;
        r.frames = 29;
        run("frames 1");
        assertTrue(r.ppDead);
    }

    @Test
    public void playerWalksRunsJumpsAndShoots() {
        play(5, 1);
        float x = r.ppX;
        // Pointer 0 pressed at x 100 and dragged to x 160 pushes the joystick right. After 20
        // frames the player must be more than 3 units right of where it started.
        run("down 0 100 300", "move 0 160 300", "frames 20");
        assertTrue(r.ppX > x + 3);
        // Dragging to x 40 reverses the stick: the speed turns negative and the player drifts back
        // within 3 units of the start.
        run("move 0 40 300", "frames 30");
        assertTrue(r.ppXspeed < 0 && r.ppX < x + 3);
        // holding A runs faster than the walk
        run("move 0 160 300", "down 1 700 470", "frames 25");
        // Pointer 1 at (700, 470) is the A button. The test takes a speed above 0.3 as faster than
        // the walk.
        assertTrue(r.ppXspeed > 0.3f);
        run("up 1 700 470", "up 0 160 300", "frames 20");
        float y = r.ppY;
        // Pointer 2 held at (790, 300), on the right edge, is the jump zone. Six frames in, the
        // player is above the height it had before.
        run("down 2 790 300", "frames 6");
        assertTrue(r.jumping && r.ppY > y);
        // After 60 frames to land, a tap on A with nothing else held fires. That puts one shot in
        // flight, and the 5 shots set by play drop to 4.
        run("up 2 790 300", "frames 60", "tap 700 470", "frames 1");
        assertEquals(1, r.cShots.length);
        assertEquals(4, r.nshot);
    }

    @Test
    public void joystickIsDrawnOnlyWhenTheOptionSaysSo() {
        play(5, 1);
        run("down 0 100 300", "frames 1");
        // quads counts the draw calls of the last frame. The same frame with the joystick option
        // off must draw fewer, and the difference is the joystick.
        int with = device.quads();
        play(5, 0);
        run("down 0 100 300", "frames 1");
        assertTrue(with > device.quads());
    }

    @Test
    public void startPausesAndAMiddleTapResumes() {
        play(5, 1);
        // A press at (400, 400), bottom centre, held for one frame and then released, is the start
        // button.
        run("down 0 400 400", "frames 1", "up 0 400 400");
        assertTrue(r.controller.game_pause);
        int gtime = r.gtime;
        float x = r.ppX;
        // Forty frames while paused change neither the clock nor the player's x.
        run("frames 40");
        assertEquals(gtime, r.gtime);
        assertEquals(x, r.ppX, 0f);
        // A tap at the screen centre resumes. The 31 frames after it let the clock tick once, so
        // gtime ends one lower.
        run("tap 400 240", "frames 31");
        assertFalse(r.controller.game_pause);
        assertEquals(gtime - 1, r.gtime);
    }

    @Test
    public void deathCostsALifeAndRestartsFromTheCheckpointOncePassed() {
        play(5, 1);
        float startX = r.ppX;
        timeOut();
        // The 90 frames cover the death and the restart. Lives go from 5 to 4, both in the
        // renderer and in the save, and the player is back at the level's starting x.
        run("frames 90");
        assertFalse(r.ppDead);
        assertEquals(4, r.lives);
        assertEquals(4, save.getInt("GAME_1_LIVES", 0));
        assertEquals(startX, r.ppX, 0f);
        // past the checkpoint, the restart is from there
        r.ppX = r.middleX - 0.2f;
        r.ppY = r.middleY;
        // Starting 0.2 left of the checkpoint at its height, two frames carry the player across it
        // and set middle.
        run("frames 2");
        assertTrue(r.middle);
        timeOut();
        run("frames 90");
        // The second death restarts the player at middleX, and lives are down to 3.
        assertEquals(r.middleX, r.ppX, 0f);
        assertEquals(3, r.lives);
    }

    @Test
    public void gameOverContinueReturnsToTheMapAndQuitClearsTheSlot() {
        // With no lives left, the death ends in game over with a continue offered within 50
        // frames.
        play(0, 1);
        timeOut();
        run("frames 50");
        assertTrue(r.game_over && r.game_over_continue);
        // continue: buttons between 15u and 18u of u = 24, continue left of the centre
        run("tap 300 400");
        // With u = 24 the buttons span y 360 to 432, so y 400 is on them. x 300 is left of the 400
        // centre, which picks continue. That returns to the map screen game and saves 3 lives and
        // GAME_1_CONTINUE 9.
        assertEquals("game", device.name());
        assertEquals(3, save.getInt("GAME_1_LIVES", 0));
        assertEquals(9, save.getInt("GAME_1_CONTINUE", 0));
        play(0, 1);
        timeOut();
        // x 500 is right of centre, which picks quit. That goes back to _intro with the slot reset
        // to 5 lives and 0 shots.
        run("frames 50", "tap 500 400");
        assertEquals("_intro", device.name());
        assertEquals(5, save.getInt("GAME_1_LIVES", 0));
        assertEquals(0, save.getInt("GAME_1_SHOTS", -1));
    }

    @Test
    public void levelEndAddsTheTimeBonusSavesAndReturnsToTheMap() {
        play(5, 1);
        // With 7 coins and x three units short of endX, walking right for 15 frames reaches the
        // level end.
        r.coins = 7;
        r.ppX = r.endX - 3;
        int score = r.score, gtime = r.gtime;
        run("down 0 100 300", "move 0 160 300", "frames 15", "up 0 160 300");
        assertTrue(r.ppLevelEnd);
        // 300 frames cover the end of the level. The score must grow by at least 10 for each
        // second left but one: for example, gtime 100 requires score + 990. The save must also
        // hold W_LOK 1 and 7 coins.
        run("frames 300");
        assertEquals("game", device.name());
        assertEquals(1, save.getInt("GAME_1_W_LOK", 0));
        assertEquals(7, save.getInt("GAME_1_COINS", 0));
        assertTrue(save.getInt("GAME_1_SCORE", 0) >= score + 10 * (gtime - 1));
    }

    @Test
    public void backReturnsToTheMapSavingOnlyAfterADeath() {
        play(5, 1);
        r.coins = 3;
        // Pressing back before any death saves nothing, so the coins still read 0.
        run("back");
        assertEquals("game", device.name());
        assertEquals(0, save.getInt("GAME_1_COINS", 0));
        play(5, 1);
        r.coins = 3;
        timeOut();
        // After a death, back saves the lost life (4 lives) and the 3 coins.
        run("back");
        assertEquals("game", device.name());
        assertEquals(4, save.getInt("GAME_1_LIVES", 0));
        assertEquals(3, save.getInt("GAME_1_COINS", 0));
    }

    @Test
    public void aNewSurfaceReloadsTheTexturesAndATallOneKeepsTheControlsVisible() {
        play(5, 1);
        // Texture names of the background, the sprites and the walker before the new surface.
        int bg = r.w_bg.textures[0], sprites = r.w_o.textures[0], walker = r.o_e01.textures[0];
        StandInGL gl = (StandInGL) StandInDevice.field(device, "standInGL");
        // This is the device's own StandInGL, whose counter only hands out new, higher names, so
        // the asserts show that each texture was generated again. 1440 pixels high is three times
        // the default 480.
        r.onSurfaceCreated(gl.gl, null);
        r.onSurfaceChanged(gl.gl, 2560, 1440);
        assertNotEquals(bg, r.w_bg.textures[0]);
        assertNotEquals(sprites, r.w_o.textures[0]);
        assertNotEquals(walker, r.o_e01.textures[0]);
        assertTrue(r.ctrl_scale > 0);
    }
}
