/*
 * Result callback that, when the activity accepts the result, reads the media id of the first
 * entry in the "statuses" list and queues a RequestDownloadUrlTask for it. The list must hold at
 * least one status, or get(0) throws.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

public final class StatusCallback implements ResultCallback {

  private SocialMenuConvoActivity activity;

  public StatusCallback(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(TaskResult result) {
    SocialMenuConvoActivity activity = this.activity;
    if (!activity.isActive(result)) {
      return;
    }
    String mediaId = ((MediaStatus) result.d().getParcelableArrayList("statuses").get(0)).getMediaId();
    RequestDownloadUrlTask activityTask = new RequestDownloadUrlTask(
        activity.accountManager.getAccountId(), mediaId);
    activity.taskQueue.a(activityTask);
  }
}
