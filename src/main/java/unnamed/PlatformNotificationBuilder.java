/*
 * Wraps a NotificationBuilderWrapper and fills in fixed values for the settings it does not take.
 * onEvent, getBuilder and build each pass straight through to that wrapper.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import java.util.ArrayList;

/**
 * A platform builder without category, color, visibility and public version: those keep the
 * platform defaults.
 */
final class PlatformNotificationBuilder implements NotificationActionTarget, NotificationSource {
  private final NotificationBuilderWrapper wrapper;

  PlatformNotificationBuilder(Context context, Notification source, CharSequence title, CharSequence summary,
      CharSequence contentInfo, RemoteViews tickerView, int number, PendingIntent intent,
      PendingIntent fullscreenIntent, Bitmap largeIcon, int progressMax, int progress, boolean indeterminate,
      boolean showWhen, boolean usesChronometer, int priority, CharSequence subText, boolean localOnly,
      ArrayList<String> people, Bundle extras, String groupKey, boolean isGroupSummary, String sortKey) {
    // The two nulls, Notification.COLOR_DEFAULT and Notification.VISIBILITY_PRIVATE are fixed
    // here. Every other argument is passed through in the order this constructor received it.
    wrapper = new NotificationBuilderWrapper(context, source, title, summary, contentInfo, tickerView, number,
        intent, fullscreenIntent, largeIcon, progressMax, progress, indeterminate, showWhen, usesChronometer,
        priority, subText, localOnly, null, people, extras, Notification.COLOR_DEFAULT,
        Notification.VISIBILITY_PRIVATE, null, groupKey, isGroupSummary, sortKey);
  }

  @Override
  public void onEvent(NotificationCompat.Action action) {
    wrapper.onEvent(action);
  }

  @Override
  public Notification.Builder getBuilder() {
    return wrapper.getBuilder();
  }

  @Override
  public Notification build() {
    return wrapper.build();
  }
}
