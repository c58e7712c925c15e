/*
 * Static helpers that hand a list of actions to a builder in list order and apply an optional
 * style to a builder.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Puts actions and a style on a platform notification builder.
 */
final class NotificationAssembler {
  private NotificationAssembler() {}

  static void apply(NotificationActionTarget builder, ArrayList<NotificationCompat.Action> actions) {
    for (NotificationCompat.Action action : actions) {
      builder.onEvent(action);
    }
  }

  static void apply(NotificationSource builder, NotificationCompat.Style style) {
    // A null style leaves the builder unchanged.
    if (style != null) {
      style.apply(builder);
    }
  }
}
