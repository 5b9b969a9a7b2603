/*
 * Starts screens with the sound option PP_OPT_2 written to the PencilPastel preferences, then
 * looks into their sound_manager. Two tests go through StandInDevice, from the launcher and a
 * centre tap. The others build world or wboss directly with Robolectric. Plays are checked with
 * Robolectric's SoundPool shadow, and release by the pool's PlayerBase state, read by reflection.
 */
package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.brinetra.standin.StandInDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

/**
 * Sound effects follow the sound option: a menu tap plays the selection sound only when it is on.
 * Each event plays its own sound, and a screen keeps its sounds through a pause until it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    private StandInDevice startWithSound(int option) {
        // Written before start, so the option is in place when the intro creates gamesound.
        RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0).edit().putInt("PP_OPT_2", option).commit();
        StandInDevice device = new StandInDevice(new PrintStream(OutputStream.nullOutputStream()));
        device.start();
        // This centre tap is the menu selection whose sound menuTapPlaysSelectionWhenSoundIsOn
        // expects.
        device.run("tap 400 240");
        return device;
    }

    @Test
    public void menuTapPlaysSelectionWhenSoundIsOn() {
        sound_manager sound = ((_intro) startWithSound(1).activity()).gamesound;
        assertTrue(sound.play_sounds);
        assertTrue(played(sound.soundPool, R.raw._game_selection_44100, R.raw._game_selection_48000));
    }

    @Test
    public void soundOffLoadsAndPlaysNothing() {
        sound_manager sound = ((_intro) startWithSound(0).activity()).gamesound;
        assertFalse(sound.play_sounds);
        // With sound off there is no pool at all, so nothing can be loaded or played.
        assertNull(sound.soundPool);
    }

    private static boolean played(SoundPool pool, int at44100, int at48000) {
        // A sound counts as played if either its 44100 or its 48000 resource was played.
        return shadowOf(pool).wasResourcePlayed(at44100) || shadowOf(pool).wasResourcePlayed(at48000);
    }

    @Test
    public void anEnemyShotPlaysTheShotSoundNotTheHitOne() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0).edit().putInt("PP_OPT_2", 1).commit();
        // setup creates, starts and resumes world. PlayE16shot is then called directly, with no
        // touch.
        sound_manager sound = Robolectric.buildActivity(world.class).setup().get().gamesound;
        sound.PlayE16shot();
        assertTrue(played(sound.soundPool, R.raw.e16_shot_44100, R.raw.e16_shot_48000));
        assertFalse(played(sound.soundPool, R.raw.e16_hit_44100, R.raw.e16_hit_48000));
    }

    /** PlayerBase's state; AudioPlaybackConfiguration.PLAYER_STATE_RELEASED is 0. */
    private static int state(SoundPool pool) throws ReflectiveOperationException {
        // mState is private to PlayerBase, so it is made accessible and read off the pool object.
        Field f = Class.forName("android.media.PlayerBase").getDeclaredField("mState");
        f.setAccessible(true);
        return f.getInt(pool);
    }

    @Test
    public void aResumedScreenStillHasItsSoundsUntilItCloses() throws ReflectiveOperationException {
        RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0).edit().putInt("PP_OPT_2", 1).commit();
        ActivityController<wboss> screen = Robolectric.buildActivity(wboss.class).setup();
        SoundPool pool = screen.get().gamesound.soundPool;
        // A full pause, stop, restart and resume cycle must leave the pool unreleased. Only
        // destroy releases it.
        screen.pause().stop().restart().resume();
        assertNotEquals(0, state(pool));
        screen.pause().stop().destroy();
        assertEquals(0, state(pool));
    }
}
