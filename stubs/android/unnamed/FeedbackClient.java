/*
 * Stand-in for Google Play services: the feedback API's connection (FeedbackClientImpl). Play
 * services would open its feedback screen with the report; there is none here, so a report is
 * accepted as it is.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackClient implements Client {
    private boolean connected;

    public FeedbackClient(Context context, Looper looper, ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener, ClientSettings settings) {
    }

    public void sendFeedback(FeedbackOptions options) {
    }

    @Override
    public void connect() {
        connected = true;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }
}
