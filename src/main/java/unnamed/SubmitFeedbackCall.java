/*
 * Queued call that hands the stored FeedbackOptions to the connected FeedbackClient, then reports
 * a fixed status.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.FeedbackOptions;

final class SubmitFeedbackCall extends FeedbackCall {

	private FeedbackOptions options;

	SubmitFeedbackCall(GoogleApiClient apiClient, FeedbackOptions feedbackOptions) {
		super(apiClient);
		options = feedbackOptions;
	}

	@Override
	protected void execute(FeedbackClient feedbackClient) {
		feedbackClient.sendFeedback(options);
		// Reached only if sendFeedback returns; an exception skips setting this result.
		setResult((Result) Status.a);
	}

}
