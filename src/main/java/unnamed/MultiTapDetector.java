/*
 * Detects a burst of taps and then runs a callback, keeping its state between calls in tapCount
 * and lastTapTime.
 */
package unnamed;

import android.view.MotionEvent;

public final class MultiTapDetector {
    private int tapCount;
    private long lastTapTime;
    private final int requiredTaps;
    private final long windowMillis;
    private final Runnable onTapSequence;

    public MultiTapDetector(int requiredTaps, long windowMillis, Runnable onTapSequence) {
        this.requiredTaps = requiredTaps;
        this.windowMillis = windowMillis;
        this.onTapSequence = onTapSequence;
    }

    /**
     * Counts ACTION_DOWN events; runs the callback once requiredTaps arrive within
     * windowMillis of the first tap of the sequence.
     */
    public boolean handleTap(MotionEvent motionEvent) {
        boolean handled = false;
        // Only ACTION_DOWN (0) counts; every other action returns false, so the caller can handle
        // it.
        if ((motionEvent.getActionMasked() & 0xff) == 0) {
            long now = System.currentTimeMillis();
            // The threshold is checked only for taps inside the window, so a first tap never
            // fires. With 3 taps and a 500 ms window, downs at 1000, 1200 and 1400 fire the
            // callback. Downs at 1000, 1400 and 1600 restart at 1600, since 600 > 500.
            if (now - this.lastTapTime > this.windowMillis) {
                this.tapCount = 1;
                this.lastTapTime = now;
            } else {
                this.tapCount++;
                if (this.tapCount >= this.requiredTaps) {
                    this.tapCount = 0;
                    this.lastTapTime = 0L;
                    this.onTapSequence.run();
                }
            }
            handled = true;
        }
        return handled;
    }
}
