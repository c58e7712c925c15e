/*
 * Result callback for a download-URL request. It sends the returned URL as a photo message sized
 * from the activity's width and height, then closes and clears the progress dialog and decrements
 * the pending-request count.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

public final class DownloadUrlCallback implements ResultCallback {
  private SocialMenuConvoActivity activity;

  public DownloadUrlCallback(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(TaskResult result) {
    SocialMenuConvoActivity activity = this.activity;
    if (!activity.isActive(result)) {
      return;
    }
    activity.pendingText = result.d().getString("downloadUrl");
    SendMessageRequest request = new SendMessageRequest();
    request.photo = new PhotoContent();
    request.photo.url = activity.pendingText;
    request.photo.width = activity.width;
    request.photo.height = activity.height;
    activity.sendMessage(request);
    // progressDialog must still be set here, because dismiss is called on it directly.
    activity.progressDialog.dismiss();
    activity.progressDialog = null;
    activity.pendingRequests--;
  }
}
