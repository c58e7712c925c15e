package unnamed;

import android.widget.ListAdapter;

/**
 * The screen that supplies the message rows of a conversation and opens a tapped photo.
 */
public interface MessageListHost {
    ListAdapter getMessageAdapter();

    void onPhotoClicked(String photoUrl);
}
