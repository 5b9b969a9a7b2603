// STAND-IN for the device's clock: under Robolectric SystemClock.sleep only moves a fake clock on,
// so the sound loops of sound_manager, which pace themselves with it on their own threads, would
// spin and pile up plays without end. Here it waits for real, as on a device.
package com.brinetra.standin;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class StandInClock extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Like the device's, this sleep is not cut short by an interrupt.
        for (long left = millis; left > 0; left = end - System.currentTimeMillis()) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                // keep waiting
            }
        }
    }
}
