/*
 * When the fragment's action text is tapped, sends the selected friend requests and completes the
 * page.
 */
package unnamed;

import android.view.View;

final class SendClickListener implements View.OnClickListener {
    private FriendRequestFragment fragment;

    SendClickListener(FriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.sendSelectedRequests();
    }
}
