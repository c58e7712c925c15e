/*
 * Implements GcmIntentHelper on top of the shared InstanceIdStore obtained for the context: token
 * and reset calls pass straight through, and each intent check compares the store's message type
 * for that intent with a fixed string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.IOException;

class GcmIntentHelperImpl
        implements GcmIntentHelper {

    private InstanceIdStore instanceId;

    protected GcmIntentHelperImpl(final Context context) {
        instanceId = InstanceIdStore.getInstance(context);
    }

	@Override
    public void resetInstanceId() {
        instanceId.resetInstanceId();
    }

	@Override
    public String getToken(String senderId) throws IOException {
        return instanceId.getToken(senderId);
    }

	@Override
    public boolean isGcmMessage(Intent intent) {
        // Calling equals on the literal makes a null message type give false instead of throwing.
        return "gcm".equals(instanceId.getMessageType(intent));
    }

	@Override
    public boolean isSendError(Intent intent) {
        return "send_error".equals(instanceId.getMessageType(intent));
    }

	@Override
    public boolean isDeletedMessages(Intent intent) {
        return "deleted_messages".equals(instanceId.getMessageType(intent));
    }

	@Override
    public boolean isEmptyMessage(Intent intent) {
        // True for both a null and an empty message type.
        return TextUtils.isEmpty(instanceId.getMessageType(intent));
    }
}
