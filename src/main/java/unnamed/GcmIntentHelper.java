/*
 * Contract for getting a GCM token for a sender, resetting the instance ID, and classifying
 * incoming intents by message type.
 */
package unnamed;

import android.content.Intent;

import java.io.IOException;

public interface GcmIntentHelper {

    String getToken(final String senderId) throws IOException;

    void resetInstanceId();

    boolean isGcmMessage(final Intent intent);

    boolean isSendError(final Intent intent);

    boolean isDeletedMessages(final Intent intent);

    boolean isEmptyMessage(final Intent intent);
}
