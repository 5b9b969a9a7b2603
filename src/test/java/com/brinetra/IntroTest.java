/*
 * Tests the intro's title, menu and panels by reading the renderer's layout fields by name through
 * StandInDevice.field and tapping midway between them, so the taps follow whatever sizes the
 * renderer computed. Status values checked are 0 for the title, 1 for the menu, 5, 7 and 6 for the
 * three panels and 101 for the clear question. Slides are given 15 frames. Option, hard and clear
 * results are checked in the renderer and in the saved preferences, and a second start() shows
 * saved options are read back.
 */
package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.brinetra.standin.StandInDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;

/** The intro's menus, driven from the launcher with taps in the areas the renderer computes. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private StandInDevice device;

    private void start() {
        device = new StandInDevice(new PrintStream(OutputStream.nullOutputStream()));
        device.start();
    }

    /**
     * v returns the field as it is; f casts it to Integer, so it fails on a field that is not an
     * int.
     */
    private Object v(String name) {
        return StandInDevice.field(device.renderer(), name);
    }

    private int f(String name) {
        return (Integer) v(name);
    }

    private void tap(int x, int y) {
        device.run("tap " + x + " " + y);
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0);
    }

    /** From the title: a tap for the menu, the button between two column edges, its slide. */
    private void open(String left, String right) {
        tap(f("width") / 2, f("height") / 2);
        // The buttons sit in a row between btt_y and the bottom edge, so the tap uses the middle
        // of that band.
        tap((f(left) + f(right)) / 2, (f("btt_y") + f("height")) / 2);
        device.run("frames 15");
    }

    private void back() {
        // The back strip runs from the top to btt_back; the tap is at half its height.
        tap(f("width") / 2, f("btt_back") / 2);
        device.run("frames 15");
    }

    @Test
    public void tapOpensMenu() {
        start();
        assertEquals(0, f("status"));
        tap(f("width") / 2, f("height") / 2);
        assertEquals(1, f("status"));
    }

    @Test
    public void eachPanelOpensAndCloses() {
        start();
        // Each row gives a button's left and right column edges and the status its panel opens
        // with.
        String[][] buttons = {{"btt_1", "btt_2", "5"}, {"btt_2", "btt_3", "7"}, {"btt_3", "btt_x", "6"}};
        for (String[] b : buttons) {
            open(b[0], b[1]);
            assertEquals(Integer.parseInt(b[2]), f("status"));
            back();
            assertEquals(1, f("status"));
        }
    }

    @Test
    public void helpPagesTurnWithinBounds() {
        start();
        open("btt_1", "btt_2");
        // next is midway between avanti_x and the right edge, prev at half of dietro_x; help pages
        // stay within 1 and 2.
        int y = f("height") / 2, next = (f("avanti_x") + f("width")) / 2, prev = f("dietro_x") / 2;
        tap(next, y);
        assertEquals(2, f("help_page"));
        tap(next, y);
        assertEquals(2, f("help_page"));
        tap(prev, y);
        assertEquals(1, f("help_page"));
        tap(prev, y);
        assertEquals(1, f("help_page"));
    }

    @Test
    public void optionsToggleAreObeyedAndPersist() {
        start();
        open("btt_3", "btt_x");
        // Options 1 and 2 lie between opt_y1, opt_y2 and opt_y3; both start on, so one tap each
        // turns them off and sound stops.
        tap(f("width") / 2, (f("opt_y1") + f("opt_y2")) / 2);
        tap(f("width") / 2, (f("opt_y2") + f("opt_y3")) / 2);
        assertEquals(false, v("opt_1"));
        assertEquals(false, v("opt_2"));
        assertEquals(false, ((_intro) device.activity()).gamesound.play_sounds);

        // A new start reads both off again; turning option 2 back on creates the sound pool and
        // saves PP_OPT_2 as 1.
        start();
        assertEquals(false, v("opt_1"));
        assertEquals(false, v("opt_2"));
        open("btt_3", "btt_x");
        tap(f("width") / 2, (f("opt_y2") + f("opt_y3")) / 2);
        assertEquals(true, v("opt_2"));
        sound_manager sound = ((_intro) device.activity()).gamesound;
        assertTrue(sound.play_sounds);
        assertNotNull(sound.soundPool);
        assertEquals(1, prefs().getInt("PP_OPT_2", -1));
    }

    @Test
    public void hardFlagTogglesAndIsSaved() {
        start();
        open("btt_2", "btt_3");
        // The hard toggle for slot 2 sits in column game2wa..game2wb and row easyhard123ha..hb.
        tap((f("game2wa") + f("game2wb")) / 2, (f("easyhard123ha") + f("easyhard123hb")) / 2);
        assertEquals(true, v("hardgame2"));
        assertEquals(1, prefs().getInt("GAME_2_HARDGAME", 0));
    }

    @Test
    public void clearAsksYesResetsNoKeeps() {
        // Slot 1 is seeded at level 6 with 5 done and hard on; the renderer shows it as w_game1
        // 46.
        prefs().edit().putInt("GAME_1_W_LVL", 6).putInt("GAME_1_W_LOK", 5).putInt("GAME_1_HARDGAME", 1).commit();
        start();
        assertEquals(46, f("w_game1"));
        open("btt_2", "btt_3");
        int x = (f("game1wa") + f("game1wb")) / 2, y = (f("clear123ha") + f("clear123hb")) / 2;
        int answer = (f("clearha") + f("clearhb")) / 2;
        tap(x, y);
        assertEquals(101, f("status"));
        // No (clearwc..clearwd) closes the question back to status 7 and keeps W_LOK at 5.
        tap((f("clearwc") + f("clearwd")) / 2, answer);
        assertEquals(7, f("status"));
        assertEquals(5, prefs().getInt("GAME_1_W_LOK", -1));
        tap(x, y);
        // Yes (clearwa..clearwb) resets the slot: w_game1 becomes 54, hard is off and W_LOK is 0.
        tap((f("clearwa") + f("clearwb")) / 2, answer);
        assertEquals(7, f("status"));
        assertEquals(54, f("w_game1"));
        assertEquals(false, v("hardgame1"));
        assertEquals(0, prefs().getInt("GAME_1_W_LOK", -1));
    }

    @Test
    public void pickingSlotOpensGameOnThatSlot() {
        start();
        open("btt_2", "btt_3");
        tap((f("game3wa") + f("game3wb")) / 2, (f("game123ha") + f("game123hb")) / 2);
        assertEquals("game", device.name());
        // The game view's game_file shows which slot the map opened on.
        assertEquals(3, StandInDevice.field(device.view(), "game_file"));
    }
}
