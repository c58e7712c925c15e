/*
 * Result callback that, when the activity accepts the result, stores the returned "photoAlbumId"
 * as the activity's convoId and passes it to submitPhoto.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

public final class PhotoAlbumCallback implements ResultCallback {

  private SocialMenuConvoActivity activity;

  public PhotoAlbumCallback(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(TaskResult result) {
    SocialMenuConvoActivity activity = this.activity;
    if (!activity.isActive(result)) {
      return;
    }
    activity.convoId = result.d().getString("photoAlbumId");
    activity.submitPhoto(activity.convoId);
  }

}
