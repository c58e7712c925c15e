package unnamed;

import android.support.v4.app.NotificationCompat;

/**
 * An app's part in receiving its notifications: each one that arrives, the notification built for
 * a group of them, and each push message that carries one. The received calls answer a
 * HandlerResult.
 */
public interface NotificationHandler {
    int onNotificationReceived(int accountId, NotificationInfo info);

    void onNotificationsGrouped(int accountId, NotificationCompat.Builder builder, NotificationInfo[] infos, int groupType);

    int onNotificationEvent(int accountId, IncomingMessage message);
}
