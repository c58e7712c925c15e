/*
 * Wraps a built FeedbackOptions as a FeedbackRequest; FeedbackApiImpl casts requests to this type
 * to read the options back.
 */
package unnamed;

import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackOptionsHolder
        implements FeedbackRequest {

    private FeedbackOptions feedbackOptions;

    FeedbackOptionsHolder(FeedbackOptions feedbackOptions) {
        this.feedbackOptions = feedbackOptions;
    }

    public FeedbackOptions getFeedbackOptions() {
        return feedbackOptions;
    }
}
