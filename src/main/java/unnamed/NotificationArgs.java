package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import java.util.ArrayList;

/**
 * The values a {@link NotificationImpl} builds a notification from. The notification holds the
 * icon, sound, flags and other values that have no field of their own here.
 */
final class NotificationArgs {
  Context context;
  Notification notification = new Notification();
  CharSequence contentTitle;
  CharSequence contentText;
  CharSequence contentInfo;
  CharSequence subText;
  PendingIntent contentIntent;
  Bitmap largeIcon;
  boolean showWhen = true;
  int priority;
  String category;
  int color;
  int visibility;
  Notification publicVersion;
  String groupKey;
  boolean groupSummary;
  ArrayList<String> people = new ArrayList<>();
  ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
  NotificationCompat.Style style;
}
