/*
 * Logs a message and throwable at warn or error level when that level is loggable for the tag; any
 * other level is dropped silently.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {

  public static void logAtLevel(String tag, int logLevel, String message, Throwable throwable) {
    if (Log.isLoggable(tag, logLevel)) {
      switch (logLevel) {
        case Log.WARN:
          Log.w(tag, message, throwable);
          break;
        case Log.ERROR:
          Log.e(tag, message, throwable);
          break;
      }
    }
  }
}
