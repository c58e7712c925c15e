/*
 * When a task result is usable, stores its batch_id long extra in the activity's pendingTimestamp;
 * otherwise the old value stays. A missing key yields 0 from Bundle.getLong.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

public final class ConvoBatchIdCallback implements ResultCallback {
    private WhosDownConvoActivity activity;

    public ConvoBatchIdCallback(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TaskResult result) {
        WhosDownConvoActivity that = this.activity;

        if (that.isUsable(result)) {
            that.pendingTimestamp = result.getExtras().getLong("batch_id");
        }
    }
}
