package unnamed;

import android.support.v4.app.NotificationCompat;

/**
 * A notification builder that takes actions, one at a time.
 */
interface NotificationActionTarget {
  void onEvent(NotificationCompat.Action action);
}
