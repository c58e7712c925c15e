/*
 * Fills the caller's Notification in place with the title, text and content intent from the
 * arguments, then returns that same object. The finisher options are not consulted.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

class BasicNotificationImpl implements NotificationImpl {
  @Override
  public Notification build(NotificationArgs args, NotificationFinisher options) {
    Notification n = args.notification;

    n.setLatestEventInfo(args.context, args.contentTitle, args.contentText, args.contentIntent);
    if (args.priority > 0) {
      n.flags |= Notification.FLAG_HIGH_PRIORITY;
    }

    return n;
  }

  @Override
  public Bundle getExtras(Notification n) {
    return null;
  }
}
