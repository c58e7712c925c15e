/*
 * Base for feedback calls bound to Feedback.clientKey; toResult delegates to resolveStatus, which
 * returns the Status unchanged unless a subclass overrides it.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class FeedbackCall extends ApiCall<FeedbackClient> {

	public FeedbackCall(GoogleApiClient apiClient) {
		super(Feedback.clientKey, apiClient);
	}

	public Status resolveStatus(Status status) {
		return status;
	}

	@Override
	public Result toResult(Status status) {
		return this.resolveStatus(status);
	}

}
