/*
 * Shows a snackbar saying whether a task finished usably, choosing the success or failure string
 * through the activity's isUsable check. A null result shows nothing, while a non-null but
 * unusable one shows the failure text.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

public final class BlockResultSnackbarCallback implements ResultCallback {
    private WhosDownConvoActivity activity;

    public BlockResultSnackbarCallback(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TaskResult result) {
        WhosDownConvoActivity that = this.activity;

        if (result != null) {
            final String message = that.isUsable(result)
                    ? that.getString(Strings.requestSucceeded) : that.getString(Strings.requestFailed);
            that.showSnackbar(message);
        }

    }
}
