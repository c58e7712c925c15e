package unnamed;

import android.content.Context;

/** Logs an action on a path of visual elements; see {@link EventLogger#log(Context, int, VisualElementPath)}. */
public final class AnalyticsLogger {

  public static void log(Context context, int action, VisualElementPath<?> path) {
    EventLogger.log(context, action, path);
  }
}
