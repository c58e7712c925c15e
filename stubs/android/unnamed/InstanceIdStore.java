/*
 * Stand-in for Google Play services: the instance id and its push-message tokens (InstanceID with
 * GoogleCloudMessaging.getMessageType). No network: the instance id is a random id kept in the
 * app's preferences, and a token is derived from the sender id, the app's package and that id;
 * push messages to a token arrive through PushFeed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class InstanceIdStore {
    private final Context context;
    private final SharedPreferences preferences;

    private InstanceIdStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("InstanceIdStore", Context.MODE_PRIVATE);
    }

    public static InstanceIdStore getInstance(Context context) {
        return new InstanceIdStore(context.getApplicationContext());
    }

    private synchronized String getId() {
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return id;
    }

    /** The token under which the sender reaches this app on this device. */
    public String getToken(String senderId) {
        String key = senderId + "/" + context.getPackageName() + "/" + getId();
        String token = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
        PushFeed.listen(context, token);
        return token;
    }

    /** Drops the instance id, and with it every token given out so far. */
    public synchronized void resetInstanceId() {
        preferences.edit().remove("id").apply();
    }

    /**
     * The type of a received push message: "gcm" for a message, else the intent's
     * message_type ("deleted_messages", "send_error"); null for an intent that is no push message.
     */
    public String getMessageType(Intent intent) {
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            return null;
        }
        String type = intent.getStringExtra("message_type");
        return type != null ? type : "gcm";
    }
}
