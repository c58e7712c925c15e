package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.feedback.FeedbackOptions;

/**
 * Opens help and feedback: sends the feedback report of the current account through the
 * Play services feedback client.
 */
public final class HelpLauncher implements ActivityAction {
    @Override
    public boolean handle(Activity activity) {
        GoogleApiClient client = new GoogleApiClient.Builder(activity).addApi(Feedback.api).build();
        client.connect();
        String accountName = Injector.get(activity, SettingsStore.class).getAccount().getString("account_name");
        Feedback.submitFeedback(client, new FeedbackOptions(null, accountName, null, null, null));
        return true;
    }
}
