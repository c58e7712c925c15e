/*
 * A package-private interface made up of an int API level plus notify and cancel calls, each
 * taking a NotificationManager, a tag and an id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

interface NotificationHelper {
    int getApiLevel();

    void notify(NotificationManager notificationManager, String tag, int id, Notification notification);

    void cancel(NotificationManager notificationManager, String tag, int id);
}
