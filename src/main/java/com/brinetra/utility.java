/*
 * Small helpers: a per-frame counter that logs frames per second under the tag PP, and a check of
 * the device's local hour for night.
 */
package com.brinetra;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class utility {
    long startTime = System.nanoTime();
    int frames = 0;

    public void logFPS() {
        frames++;
// if 1 sec has passed/elapsed
        if (System.nanoTime() - startTime >= 1000000000) {
            Log.d("PP", "FPS: " + frames);
            frames = 0;
            startTime = System.nanoTime();
        }
    }

    public boolean IsNight() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH");
        String formattedDate = df.format(c.getTime());
        int hr = Integer.parseInt(formattedDate);
        // HH gives the 0-23 hour, so night runs from 0:00 to 6:59 and from 19:00 to 23:59.
        return hr < 7 || hr > 18;
    }
}
