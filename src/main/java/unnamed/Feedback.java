/*
 * Sends feedback through a GoogleApiClient: the api descriptor joins a FeedbackClientFactory with
 * a shared key, and submitFeedback queues a SubmitFeedbackCall on the client.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.FeedbackOptions;

/**
 * Google Feedback API
 */
public final class Feedback {

	/**
	 * FeedbackCall's constructor passes this same key, so every feedback call carries the key
	 * registered in api.
	 */
	static final ClientKey<FeedbackClient> clientKey = new ClientKey<>();

	private static final ClientBuilder<FeedbackClient, Object> clientBuilder = new FeedbackClientFactory();

	public static final FeedbackApi2<Object> api = new FeedbackApi2<Object>("Feedback.API", Feedback.clientBuilder, Feedback.clientKey);

	public static PendingResult<Status> submitFeedback(GoogleApiClient apiClient, FeedbackOptions feedbackOptions) {
		return apiClient.enqueue(new SubmitFeedbackCall(apiClient, feedbackOptions));
	}

}
