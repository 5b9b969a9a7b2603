/*
 * Starts the launcher on a StandInDevice that logs into a buffer, steps 30 frames, and checks both
 * the screen and the log's last line.
 */
package com.brinetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinetra.standin.StandInDevice;
import com.brinetra.standin.StandInGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The start: the launcher from the manifest opens the intro, whose renderer draws frames. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensIntroAndDrawsFrames() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StandInDevice device = new StandInDevice(new PrintStream(out));
        device.start();
        device.run("frames 30");
        assertEquals("_intro", device.name());
        // Keeps only the text after the last newline. That is the frames summary: screen name,
        // frame count and a nonzero quad count.
        String last = out.toString().trim().replaceAll("(?s).*\n", "");
        assertTrue(last, last.matches("_intro frames 30 quads [1-9][0-9]*"));
    }
}
