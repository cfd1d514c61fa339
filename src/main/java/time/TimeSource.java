/*
 * uptimeMillis stops while the device sleeps, and every posted runnable runs on the main thread,
 * where LiveData.setValue is allowed.
 */
package time;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The clock of a game and the main looper its timer runs on.
 */
public class TimeSource {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public long now() {
        return SystemClock.uptimeMillis();
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void cancel(Runnable runnable) {
        // Removes every pending post of this runnable, not just one.
        handler.removeCallbacks(runnable);
    }
}
