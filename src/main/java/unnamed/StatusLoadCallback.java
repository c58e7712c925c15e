/*
 * On a usable result, takes the first media status from the statuses list extra and runs a
 * RequestDownloadUrlTask for its media id on the activity's task runner. The list must hold at
 * least one status, since element 0 is read without a check.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

import java.util.List;

public final class StatusLoadCallback implements ResultCallback {
    private WhosDownConvoActivity activity;

    public StatusLoadCallback(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TaskResult result) {
        WhosDownConvoActivity that = this.activity;
        if (that.isUsable(result)) {
            List<MediaStatus> statuses = result.getExtras().getParcelableArrayList("statuses");
            final String mediaId = statuses.get(0).getMediaId();
            RequestDownloadUrlTask task = new RequestDownloadUrlTask(that.accountController.getAccountId(), mediaId);
            that.taskRunner.execute(task);
        }
    }
}
