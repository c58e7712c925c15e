package unnamed;

import android.util.Log;

/**
 * Told how the upload of one log entry went. A failed entry is reported and dropped. Each result
 * queues the sender's flush task, which disconnects once no entry has been sent for
 * {@link #IDLE_DISCONNECT_MS}.
 */
final class SendResultCallback implements TransformedResultCallback<StatusResultValue> {

    static final long IDLE_DISCONNECT_MS = 5000L;

    private final ClearcutLogSender sender;

    SendResultCallback(ClearcutLogSender sender) {
        this.sender = sender;
    }

    @Override
    public void onResult(StatusResultValue result) {
        if (!result.isSuccess()) {
            Log.w("ClearcutLogger", "Log entry not uploaded, status " + result.getStatusCode());
        }
        sender.handler.removeCallbacks(sender.flushTask);
        sender.handler.postDelayed(sender.flushTask, IDLE_DISCONNECT_MS);
    }
}
