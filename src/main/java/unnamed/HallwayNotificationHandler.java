/*
 * Reacts to incoming notifications for the app. On receipt it may store a popup message for the
 * account and records conversation messages in the known-plans list, broadcasting each one
 * locally. It tells the caller to suppress the system notification when that conversation is
 * already open in the foreground. When notifications are grouped as new, it raises priority and
 * vibration for broadcasts and conversation messages, throttling vibration through a timestamp in
 * the shared preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class HallwayNotificationHandler implements NotificationHandler {
    // Destination types that don't need the generic popup message.
    private static final Set<Integer> validTypes;
    private final Context context;

    static {
        HashSet<Integer> mutableValidTypes = new HashSet<>(
                Arrays.asList(2, 4, 3, 5, 1, 0));
        validTypes = Collections.unmodifiableSet(mutableValidTypes);
    }

    HallwayNotificationHandler(Context context) {
        this.context = context;
    }

    @Override
    public int onNotificationReceived(int accountId, NotificationInfo payload) {
        EmptyRequest emptyRequest = payload.getPayload();
        DestinationPayload allowedMessagePayload = PayloadUtils.getDestinationPayload(emptyRequest);
        // Any destination type outside the set, including a type taken from the override, stores
        // the localized not-allowed string as the popup message.
        if (!validTypes.contains(PayloadUtils.getDestinationType(allowedMessagePayload))) {
            storeBroadcastPopup(accountId, context.getResources().getString(ResourceIds2.notAllowedMessageResId));
        }
        // A type 4 destination with non-empty message text stores that text as the popup. If both
        // cases apply, it replaces the not-allowed string written above, since both use the same
        // per-account key.
        DestinationPayload destinationPayload = PayloadUtils.getDestinationPayload(emptyRequest);
        if (destinationPayload != null && PayloadUtils.getDestinationType(destinationPayload) == 4) {
            MessagePayload messagePayload = PayloadUtils.getMessagePayload(emptyRequest);
            if (messagePayload != null) {
                String messageContent = messagePayload.message;
                if (!TextUtils.isEmpty(messageContent)) {
                    storeBroadcastPopup(accountId, messageContent);
                }
            }
        }
        HallwayPayload hallwayPayload = PayloadUtils.getConvoPayload(emptyRequest);
        if (hallwayPayload != null) {
            storeMessages(hallwayPayload, accountId);
            // Messages are stored and broadcast even when the notification is then suppressed.
            if (isActiveConvo(hallwayPayload)) {
                return HandlerResult.SUPPRESS_NOTIFICATION;
            }
        }
        return HandlerResult.SHOW_NOTIFICATION;
    }

    private void storeBroadcastPopup(int accountId, String message) {
        WhosDownPreferences.setBroadcastPopupMessage(this.context, accountId, message);
    }

    @Override
    public void onNotificationsGrouped(int accountId, android.support.v4.app.NotificationCompat.Builder builder, NotificationInfo[] payloads, int reason) {
        int vibrateFlags;
        // Only groups of new notifications adjust priority and defaults; other reasons leave the
        // builder untouched.
        if (reason != GroupType.NEW_NOTIFICATIONS) {
            return;
        }
        boolean hasBroadcast = false;
        int length = payloads.length;
        int i = 0;
        // Scans payloads in order and stops at the first one that qualifies, so later payloads
        // cannot raise priority once an earlier one has qualified.
        while (true) {
            if (i >= length) {
                break;
            }
            EmptyRequest emptyRequest = payloads[i].getPayload();
            DestinationPayload destinationPayload = PayloadUtils.getDestinationPayload(emptyRequest);
            if (destinationPayload != null) {
                int type = PayloadUtils.getDestinationType(destinationPayload);
                if (type == 5) {
                    hasBroadcast = true;
                    builder.setPriority(1);
                    break;
                }
                // A type 4 payload without a message payload does not stop the scan; it falls
                // through to the conversation checks below.
                if (type == 4) {
                    MessagePayload messagePayload = PayloadUtils.getMessagePayload(emptyRequest);
                    if (messagePayload != null) {
                        hasBroadcast = true;
                        break;
                    }
                }
            }
            HallwayPayload hallwayPayload = PayloadUtils.getConvoPayload(emptyRequest);
            if (hallwayPayload != null && hasPayloadItems(hallwayPayload)) {
                builder.setPriority(1);
            }
            // A conversation payload with no messages still qualifies when the user's stored down
            // end time lies in the future.
            if (hallwayPayload != null && (hasPayloadItems(hallwayPayload) || WhosDownPreferences.isUserDown(context.getApplicationContext(), accountId))) {
                hasBroadcast = true;
                break;
            }
            i++;
        }
        Context ctx = this.context;
        // Vibrate at most once every five seconds.
        boolean shouldVibrate = hasBroadcast && System.currentTimeMillis() > ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getLong("LAST_VIBRATE_TIME_MS ", 0L) + 5000;
        // Defaults are 4 alone, or 4 combined with 2 when shouldVibrate holds. For example, with a
        // stored vibration time of 10,000 ms, a qualifying group at 15,001 ms gets 6 and one at
        // 14,000 ms gets 4. With no stored time, the default of 0 lets the first qualifying group
        // vibrate.
        int baseFlags = 4;
        if (shouldVibrate) {
            vibrateFlags = 2;
        } else {
            vibrateFlags = 0;
        }
        builder.setDefaults(baseFlags | vibrateFlags);
        if (shouldVibrate) {
            // The new time is written with commit so that the next grouped notification reads it.
            WhosDownPreferences.getPrefsEditor(this.context).putLong("LAST_VIBRATE_TIME_MS ", System.currentTimeMillis()).commit();
        }
    }

    @Override
    public int onNotificationEvent(int accountId, IncomingMessage incomingMessage) {
        // The payload may be null here; storeMessages and isActiveConvo both return early on null.
        HallwayPayload payload = PayloadUtils.getConvoPayload(incomingMessage.notification.payload);
        storeMessages(payload, accountId);
        return isActiveConvo(payload) ? HandlerResult.SUPPRESS_NOTIFICATION : HandlerResult.SHOW_NOTIFICATION;
    }

    private boolean isActiveConvo(HallwayPayload payload) {
        // A conversation payload with no messages is never treated as active, so such
        // notifications are shown.
        if (payload == null || payload.messages.length == 0) {
            return false;
        }
        // Compares against a plan id stored under one key shared by all accounts, not a
        // per-account key.
        String activeConvoId = context.getApplicationContext()
                .getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE)
                .getString("FOREGROUND_ACTIVE_CONVO_PLAN_ID", null);
        return TextUtils.equals(payload.planId, activeConvoId);
    }

    private void storeMessages(HallwayPayload payload, int accountId) {
        // An account id of -1 skips storage and broadcast entirely.
        if (payload == null || accountId == -1) {
            return;
        }
        android.support.v4.content.LocalBroadcastManager broadcaster = android.support.v4.content.LocalBroadcastManager.getInstance(this.context);
        long currentTimeMs;
        // Each message entry repeats the whole read, prune and write cycle and sends its own
        // broadcast. A payload with three messages therefore writes the list three times and sends
        // three intents.
        for (PlanEntry entry : payload.messages) {
            String planId = payload.planId;
            Context ctx = this.context;
            // A missing or unparsable stored list starts from an empty one.
            ConversationList planList = WhosDownPreferences.getKnownPlans(ctx, accountId);
            if (planList == null) {
                planList = new ConversationList();
            }
            // Keep only plans that haven't expired yet.
            Set<ConversationEntry> planSet = new HashSet<>();
            currentTimeMs = System.currentTimeMillis();
            boolean requiresUpdate = true;
            for (ConversationEntry existing : planList.entries) {
                // Entries at or past their expiration are dropped on every write. An existing
                // unexpired entry for this plan keeps its original expiration rather than being
                // extended.
                if (existing.expirationTimeMs > currentTimeMs) {
                    planSet.add(existing);
                    if (planId.equals(existing.planId)) {
                        requiresUpdate = false;
                    }
                }
            }
            if (requiresUpdate) {
                ConversationEntry newEntry = new ConversationEntry();
                newEntry.planId = planId;
                // New plans live one hour (3,600,000 ms) from now.
                newEntry.expirationTimeMs = currentTimeMs + 3600000L;
                planSet.add(newEntry);
            }
            ConversationList updatedList = new ConversationList();
            updatedList.entries = planSet.toArray(new ConversationEntry[planSet.size()]);
            String serialized = Base64.encodeToString(ProtoUtil.toByteArray(updatedList), 0);
            // apply updates the in-memory preferences at once, so the next loop iteration reads
            // this list and finds the plan already present.
            ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).edit().putString(WhosDownPreferences.knownPlanIdsKey(accountId), serialized).apply();
            Intent requestIntent = new Intent("com.google.social.android.experimental.adventurelabs.hallway.notifications.ACTION_MESSAGE_NOTIFICATION_RECEIVED").putExtra("EXTRA_ACCOUNT_ID", accountId).putExtra("EXTRA_PLAN_ID", planId);
            ConvoMessage message = new ConvoMessage();
            if (entry.messageId != null) {
                message.messageId = entry.messageId;
            }
            message.recipient = new Recipient();
            message.recipient.id = entry.recipientId;
            message.content = new SendMessageRequest();
            message.content.text = entry.content;
            message.timestamp = new ConvoTimestamp();
            message.timestamp.millis = System.currentTimeMillis();
            // Listeners receive the account, the plan id and a message rebuilt from the entry,
            // stamped with the local clock at broadcast time.
            broadcaster.sendBroadcast(requestIntent.putExtra("EXTRA_MESSAGE", new MessageWrapper(message)));
        }
    }

    /**
     * Expects messages to be non-null; callers check only the payload itself.
     */
    private boolean hasPayloadItems(HallwayPayload payload) {
        return payload.messages.length > 0;
    }
}
