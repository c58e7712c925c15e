/*
 * Result callback that copies the result's long "batch_id" extra into the activity's
 * pendingTimestamp, and does nothing when the activity's isActive check rejects the result.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

public final class BatchIdCallback implements ResultCallback {

  private SocialMenuConvoActivity activity;

  public BatchIdCallback(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(TaskResult result) {
    SocialMenuConvoActivity activity = this.activity;
    if (!activity.isActive(result)) {
      return;
    }
    activity.pendingTimestamp = result.d().getLong("batch_id");
  }
}
