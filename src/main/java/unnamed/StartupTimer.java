package unnamed;

import android.os.SystemClock;

/** Reads the uptime clock when constructed. */
public final class StartupTimer {
  public StartupTimer() {
    // The uptime reading is discarded; construction has no other effect.
    SystemClock.uptimeMillis();
  }
}
