package com.brinetra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brinetra.standin.StandInDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;

/** Sound effects follow the sound option: a menu tap plays the selection sound only when it is on. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    private StandInDevice startWithSound(int option) {
        RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0).edit().putInt("PP_OPT_2", option).commit();
        StandInDevice device = new StandInDevice(new PrintStream(OutputStream.nullOutputStream()));
        device.start();
        device.run("tap 400 240");
        return device;
    }

    @Test
    public void menuTapPlaysSelectionWhenSoundIsOn() {
        sound_manager sound = ((_intro) startWithSound(1).activity()).gamesound;
        assertTrue(sound.play_sounds);
        assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(R.raw._game_selection_44100)
                || shadowOf(sound.soundPool).wasResourcePlayed(R.raw._game_selection_48000));
    }

    @Test
    public void soundOffLoadsAndPlaysNothing() {
        sound_manager sound = ((_intro) startWithSound(0).activity()).gamesound;
        assertFalse(sound.play_sounds);
        assertNull(sound.soundPool);
    }
}
