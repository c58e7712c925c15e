/*
 * Once a usable result delivers a downloadUrl, stores it as lastRequestId and sends a photo
 * message pointing at it, using the activity's pending width and height. It then dismisses and
 * clears the progress dialog and decrements createAttempts. An unusable result leaves the dialog
 * showing.
 */
package unnamed;

import android.os.Bundle;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

public final class SendPhotoOnDownloadUrlCallback implements ResultCallback {
    private WhosDownConvoActivity activity;

    public SendPhotoOnDownloadUrlCallback(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TaskResult result) {
        WhosDownConvoActivity that = this.activity;

        if (that.isUsable(result)) {
            Bundle bundle = result.getExtras();
            that.lastRequestId = bundle.getString("downloadUrl");

            SendMessageRequest request = new SendMessageRequest();
            request.photo = new PhotoContent();
            request.photo.url = that.lastRequestId;
            request.photo.width = that.pendingWidth;
            request.photo.height = that.pendingHeight;

            that.sendMessage(request);
            // progressDialog must be non-null at this point, because dismiss is called on it
            // directly.
            that.progressDialog.dismiss();
            that.progressDialog = null;
            that.createAttempts--;
        }
    }
}
