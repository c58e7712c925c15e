/*
 * Handles two kinds of broadcast. One is its own tap intent, which is parsed back into the stored
 * record and handed to the SelectionHandler. The other is a push message, which is checked,
 * Base64-decoded, parsed and offered to every NotificationHandler. If no handler answers
 * SUPPRESS_NOTIFICATION, it creates the channel where the platform has them, builds the
 * notification with a tap intent that carries the raw bytes back to this receiver, lets the
 * handlers adjust the builder, and posts it.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Base64;

import java.util.List;

/**
 * Receives the push messages that carry the app's notifications, passes each to the app's
 * notification handlers and posts it unless one of them suppresses it; a tap on a posted
 * notification comes back here and goes to the app's selection handler.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    static final String ACTION_SELECTED = "com.google.android.libraries.social.notifications.SELECTED";
    private static final String CHANNEL_ID = "notifications";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The tap intent holds the raw record bytes, not Base64 text, so they are parsed directly.
        if (ACTION_SELECTED.equals(intent.getAction())) {
            NotificationInfo info = new NotificationInfo(parse(intent.getByteArrayExtra("notification")));
            Injector.get(context, SelectionHandler.class).onNotificationSelected(
                    intent.getIntExtra("account_id", -1), new NotificationInfo[] {info});
            return;
        }
        if (!Injector.get(context, GcmIntentHelper.class).isGcmMessage(intent)) {
            return;
        }
        // The push names the account that the notification is for, which may be on the device.
        int accountId = Injector.get(context, AccountStore.class).lookupAccount(intent.getStringExtra("account"));
        NotificationModule app = Injector.get(context, NotificationModule.class);
        // Stops before anything is decoded when the account id is -1 or the app's notifications
        // are turned off.
        if (accountId == -1 || !app.isNotificationEnabled()) {
            return;
        }
        byte[] bytes = Base64.decode(intent.getStringExtra("notification"), Base64.DEFAULT);
        NotificationPayload record = parse(bytes);
        NotificationInfo info = new NotificationInfo(record);
        List<NotificationHandler> handlers = Injector.of(context).getAll(NotificationHandler.class);
        boolean suppressed = false;
        for (NotificationHandler handler : handlers) {
            // The |= operator does not short-circuit, so every handler is called even after one
            // has suppressed the notification; a single SUPPRESS_NOTIFICATION answer is enough to
            // skip posting.
            suppressed |= handler.onNotificationReceived(accountId, info) == HandlerResult.SUPPRESS_NOTIFICATION;
        }
        if (!suppressed) {
            post(context, accountId, app.getSettings(), record, bytes, handlers);
        }
    }

    private static NotificationPayload parse(byte[] bytes) {
        return ProtoUtil.parseFrom(new NotificationPayload(), bytes);
    }

    /** Posts the notification under its key, its tap coming back here with it. */
    private static void post(Context context, int accountId, NotificationSettings settings, NotificationPayload record,
            byte[] bytes, List<NotificationHandler> handlers) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API level 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(settings.actionResId), NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(settings.vibrationEnabled);
            channel.enableLights(settings.lightsEnabled);
            manager.createNotificationChannel(channel);
        }
        Intent selected = new Intent(ACTION_SELECTED).setClass(context, NotificationReceiver.class)
                .putExtra("account_id", accountId).putExtra("notification", bytes);
        // The request code comes from the record's key, so taps on keys with different hash codes
        // get separate PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras of a matching
        // one.
        PendingIntent tap = PendingIntent.getBroadcast(context, record.text.hashCode(), selected,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(settings.iconResId)
                .setOngoing(settings.ongoing)
                .setDefaults(settings.getDefaults())
                .setAutoCancel(true)
                .setContentIntent(tap);
        // Without details the notification gets no time from the record, and without content it
        // gets no title or text.
        if (record.details != null) {
            builder.setWhen(record.details.timestampMs);
            if (record.details.content != null) {
                builder.setContentTitle(record.details.content.label).setContentText(record.details.content.detail);
            }
        }
        NotificationInfo[] group = {new NotificationInfo(record)};
        // Handlers receive a one-element group of type NEW_NOTIFICATIONS and can change the
        // builder before it is built.
        for (NotificationHandler handler : handlers) {
            handler.onNotificationsGrouped(accountId, builder, group, GroupType.NEW_NOTIFICATIONS);
        }
        // Posting with the record's key as the tag and the account id as the id replaces any
        // earlier notification that has the same pair.
        manager.notify(record.text, accountId, builder.build());
    }
}
