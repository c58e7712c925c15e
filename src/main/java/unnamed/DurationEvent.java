package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Locale;

public final class DurationEvent implements AnalyticsEvent {
    // SystemClock.elapsedRealTime() relative time in milliseconds when the start method was
    // called.
    private long startTime;

    @Override
    public String getAccountName(Context context, AccountNameSource accountNameSource) {
        // The account is looked up from the source on every call and never cached here.
        return accountNameSource.getAccountName(context);
    }

    /**
     * Gets the elapsed realtime, in milliseconds, at which this event was started.
     *
     * @return realtime of when this event was started, or 0 if it was never started
     */
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void start(Context context) {
        // Only the first call records a time, so a repeat call can't move the start. Zero means
        // not yet started.
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public String toString() {
        // Uses the device's default locale, so the digits may not be ASCII.
        return String.format(
                Locale.getDefault(),
                "DurationEvent Code: %d & Duration: %d ms",
                0,
                startTime);
    }
}
