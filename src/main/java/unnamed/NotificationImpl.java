package unnamed;

import android.app.Notification;
import android.os.Bundle;

/**
 * Builds a platform notification from {@link NotificationArgs} in the way one platform level
 * supports.
 */
interface NotificationImpl {
  Notification build(NotificationArgs args, NotificationFinisher finisher);

  Bundle getExtras(Notification n);
}
