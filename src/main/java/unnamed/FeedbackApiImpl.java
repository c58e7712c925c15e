/*
 * Submits feedback through FeedbackServices using the unwrapped Play services client and the
 * options carried inside the request.
 */
package unnamed;

import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackApiImpl extends BaseFeedbackApi {

    FeedbackApiImpl(final ApiClient clientConfig, final DefaultClientRegistry options) {
        super(clientConfig, options);
    }

    @Override
    public Transformable<StatusResultValue> submit(final FeedbackRequest feedbackRequest) {
        return options.wrapStatusCallback(FeedbackServices.createRequest(options.unwrapClient(clientConfig), toFeedbackOptions(feedbackRequest)));
    }

    @Override
    public String getName() {
        return "anonymous";
    }

    public FeedbackOptions toFeedbackOptions(final FeedbackRequest feedbackRequest) {
        // Precondition: the request must be a FeedbackOptionsHolder, as produced by the builders
        // here; any other FeedbackRequest throws ClassCastException.
        return ((FeedbackOptionsHolder) feedbackRequest).getFeedbackOptions();
    }
}
