package unnamed;

import android.content.Context;

/** Tags views with visual elements and logs actions on paths of them. */
public final class ElementTracker extends VisualElementTags {

  public static void track(Context context, int action, VisualElementPath<?> path) {
    EventLogger.log(context, action, path);
  }
}
