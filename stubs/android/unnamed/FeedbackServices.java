/*
 * Stand-in for Google Play services: the public entry of the feedback API (Feedback).
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackServices {
    public static final Api<Object> API = Feedback.api;

    private FeedbackServices() {
    }

    public static PendingResult<Status> createRequest(GoogleApiClient client, FeedbackOptions options) {
        return Feedback.submitFeedback(client, options);
    }
}
