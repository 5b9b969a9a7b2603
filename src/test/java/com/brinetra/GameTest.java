package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.brinetra.standin.StandInDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The world map and shop on an 800x480 screen: the stand-in device starts the launcher and picks
 * the seeded slot 3 on the play panel; the level start begins at `game` itself.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private StandInDevice device;
    private game_r map;

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0);
    }

    /** Seeds slot 3 with key/value pairs (GAME_3_ prefixed); a W_LVL keeps the intro from clearing it. */
    private void seed(Object... keyValues) {
        // W_LVL 1 goes in first, then each key and value pair; keys are suffixed to GAME_3_ and
        // values must be Integer, and an odd argument count fails on the missing value.
        SharedPreferences.Editor e = prefs().edit().putInt("GAME_3_W_LVL", 1);
        for (int i = 0; i < keyValues.length; i += 2)
            e.putInt("GAME_3_" + keyValues[i], (Integer) keyValues[i + 1]);
        e.commit();
    }

    /** Launcher, a tap for the menu, PLAY, slot 3: the map. */
    private void open(Object... keyValues) {
        seed(keyValues);
        device = new StandInDevice(new PrintStream(new ByteArrayOutputStream()));
        device.start();
        // Two frames, a title tap for the menu, 16 frames for its slide, PLAY, 16 frames, then
        // slot 3.
        run("frames 2", "tap 400 240", "frames 16", "tap 400 440", "frames 16", "tap 616 276", "frames 1");
        assertEquals("game", device.name());
        map = (game_r) device.renderer();
    }

    private void run(String... lines) {
        for (String line : lines)
            device.run(line);
    }

    @Test
    public void mapShowsTheSlotsCounters() {
        open("LIVES", 7, "SHOTS", 2, "MAX_SHOTS", 3, "TEMPE", 12, "COINS", 345, "SCORE", 6789, "CONTINUE", 1);
        assertEquals(7, map.lives);
        assertEquals(2, map.nshot);
        assertEquals(3, map.max_shots);
        assertEquals(12, map.tempe);
        assertEquals(345, map.coins);
        assertEquals(6789, map.score);
        assertEquals(1, map.contplay);
    }

    @Test
    public void arrowsBrowseOpenWorldsThenTheBossScreen() {
        // With 5 levels done the map opens on world set 2; the right arrow stays there and the
        // left arrow stops at 1.
        open("W_LOK", 5);
        assertEquals(2, map.worldset);
        run("tap 688 264");
        assertEquals(2, map.worldset);
        run("tap 112 264", "tap 112 264");
        assertEquals(1, map.worldset);
        run("tap 688 264");
        assertEquals(2, map.worldset);

        // With all 32 done it opens on set 100, the boss screen; left goes to 8 and right back to
        // 100.
        open("W_LOK", 32);
        assertEquals(100, map.worldset);
        run("tap 112 264", "frames 1");
        assertEquals(8, map.worldset);
        run("tap 688 264", "tap 688 264", "frames 1");
        assertEquals(100, map.worldset);
    }

    @Test
    public void anOpenLevelStartsWorldALockedOneDoesNothing() {
        seed("W_LOK", 5);
        prefs().edit().putInt("GAME_FILE", 3).commit();
        device = new StandInDevice(new PrintStream(new ByteArrayOutputStream()));
        // Starting at game itself skips the launcher; GAME_FILE 3 was seeded just above for that.
        device.start(game.class);
        game activity = (game) device.activity();
        // The tap at 328 312 starts nothing and leaves W_LVL at 1; the tap at 256 312 starts world
        // with W_LVL 6, the level after the 5 done.
        run("frames 1", "tap 328 312");
        assertEquals("game", device.name());
        assertEquals(1, prefs().getInt("GAME_3_W_LVL", 0));
        run("tap 256 312");
        assertEquals("world", device.name());
        assertEquals(6, prefs().getInt("GAME_3_W_LVL", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topStripGoesBackToTheIntro() {
        open();
        run("tap 400 50", "frames 1");
        assertEquals("_intro", device.name());
    }

    @Test
    public void shopOpensAndCloses() {
        open();
        // The shop button opens the shop in 15 frames, the top strip closes it in 15 more, and the
        // map stays on screen.
        run("tap 652 420");
        assertEquals(1, map.status);
        run("frames 15");
        assertEquals(2, map.status);
        run("tap 400 50");
        assertEquals(3, map.status);
        run("frames 15");
        assertEquals(0, map.status);
        assertEquals("game", device.name());
    }

    @Test
    public void itemsAreOfferedOnlyWithEnoughCoinsOrScore() {
        // 50 coins and 99999 score allow the items at 50 coins or below but not a life or a
        // continue; tapping the life row then keeps status 2.
        open("COINS", 50, "SCORE", 99999, "MAX_SHOTS", 1);
        assertTrue(map.can_get_temp);
        assertTrue(map.can_get_shot);
        assertFalse(map.can_get_life);
        assertFalse(map.can_get_cont);
        run("tap 652 420", "frames 15", "tap 652 288");
        assertEquals(2, map.status);

        // 100 coins and 100000 score allow a life and a continue, while MAX_SHOTS 9 rules out
        // another shot.
        open("COINS", 100, "SCORE", 100000, "MAX_SHOTS", 9);
        assertTrue(map.can_get_life);
        assertTrue(map.can_get_cont);
        assertFalse(map.can_get_shot);
    }

    @Test
    public void aPurchaseAsksYesSpendsAndSavesNoKeepsAll() {
        open("COINS", 120, "LIVES", 3, "SCORE", 100000, "CONTINUE", 0);
        run("tap 652 420", "frames 15", "tap 652 288");
        assertEquals(12, map.status);
        // The No answer at 500 396 returns to status 2 with coins and lives unchanged, both in the
        // renderer and in the preferences.
        run("tap 500 396");
        assertEquals(2, map.status);
        assertEquals(120, map.coins);
        assertEquals(3, map.lives);
        assertEquals(120, prefs().getInt("GAME_3_COINS", 0));
        assertEquals(3, prefs().getInt("GAME_3_LIVES", 0));

        // Yes at 300 396 buys the life: 120 coins become 20 and 3 lives become 4, so with 20 coins
        // another life is no longer offered.
        run("tap 652 288", "tap 300 396");
        assertEquals(2, map.status);
        assertEquals(20, prefs().getInt("GAME_3_COINS", 0));
        assertEquals(4, prefs().getInt("GAME_3_LIVES", 0));
        assertEquals(4, map.lives);
        assertFalse(map.can_get_life);

        run("tap 652 336");
        assertEquals(13, map.status);
        // Yes on the continue row spends the whole 100000 score and raises continues from 0 to 1.
        run("tap 300 396");
        assertEquals(0, prefs().getInt("GAME_3_SCORE", -1));
        assertEquals(1, prefs().getInt("GAME_3_CONTINUE", 0));
        assertEquals(1, map.contplay);
    }
}
