/*
 * Handles the positive button of ConfirmFriendDialog. It gets the FriendActionCallback from the
 * host fragment's binder and asks it to remove the friend, passing the ID and display name that
 * the dialog read from its arguments.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmFriendClickListener implements DialogInterface.OnClickListener {

    private ConfirmFriendDialog host;
    private String friendId;
    private String displayName;

    ConfirmFriendClickListener(final ConfirmFriendDialog host, final String friendId,
            final String displayName) {
        this.host = host;
        this.friendId = friendId;
        this.displayName = displayName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.binder.get(FriendActionCallback.class).removeFriend(friendId, displayName);
    }
}
