package unnamed;

import android.app.Notification;

/**
 * Makes the notification from a platform builder that holds every value already.
 */
interface NotificationFinisher {
  Notification finish(NotificationSource builder);
}
