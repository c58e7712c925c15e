package unnamed;

import android.content.Context;
import android.view.View;

/** Tags views with visual elements and logs actions on paths of them. */
public final class ElementTracker extends VisualElementTags {

  public static void track(Context context, int action, VisualElementPath<?> path) {
    EventLogger.log(context, action, path);
  }

  /** Logs the action on the view's element, as {@link InteractionLogger#log} does. */
  public static void track(View view, int action) {
    InteractionLogger.log(view, action);
  }
}
