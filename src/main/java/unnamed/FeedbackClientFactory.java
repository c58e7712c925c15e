/*
 * Builds FeedbackClient instances for the Feedback.API descriptor; buildClient drops its Object
 * options argument and forwards the rest to createClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class FeedbackClientFactory extends ClientBuilder {

	@Override
	public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
		return createClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
	}

	public FeedbackClient createClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
	    // FeedbackClient's constructor takes clientSettings last, after the callbacks, so the
	    // arguments are reordered here.
	    return new FeedbackClient(context, looper, callbacks, listener, clientSettings);
	}

}
