/*
 * On a usable result, takes the photoAlbumId string extra as the activity's convoId and
 * immediately creates the conversation with it; an unusable result changes nothing.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

public final class PhotoAlbumUploadCallback implements ResultCallback {
    private WhosDownConvoActivity activity;

    public PhotoAlbumUploadCallback(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TaskResult result) {
        WhosDownConvoActivity that = this.activity;
        if (that.isUsable(result)) {
            that.convoId = result.getExtras().getString("photoAlbumId");
            that.createConvo(that.convoId);
        }
    }
}
