/*
 * Opens the invitation flow for the fragment's current account on any click; DownFriendsFragment
 * shares one instance between its add and invite buttons.
 */
package unnamed;

import android.view.View;

final class InviteClickListener implements View.OnClickListener {
    private DownFriendsFragment fragment;

    InviteClickListener(DownFriendsFragment downFriendsFragment) {
        this.fragment = downFriendsFragment;
    }

    @Override
    public final void onClick(View view) {
        new InvitationActivityAction(this.fragment.getAccountId()).start(this.fragment.getActivity());
    }
}
