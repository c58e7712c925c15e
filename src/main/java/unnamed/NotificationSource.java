package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationBuilderWithBuilderAccessor;

/**
 * A platform Notification.Builder holder that builds the notification.
 */
interface NotificationSource extends NotificationBuilderWithBuilderAccessor {
  Notification build();
}
