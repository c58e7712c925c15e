/*
 * Ends a task in DownFriendsFragment. The progress dialog is dismissed and cleared whatever the
 * result, then the message of any non-null result is shown, failures included.
 */
package unnamed;

final class RemoveFriendTaskListener implements ResultCallback {
    private DownFriendsFragment fragment;

    RemoveFriendTaskListener(DownFriendsFragment downFriendsFragment) {
        this.fragment = downFriendsFragment;
    }

    @Override
    public final void onResult(TaskResult taskResult) {
        DownFriendsFragment downFriendsFragment = this.fragment;
        if (downFriendsFragment.progressDialog != null) {
            downFriendsFragment.progressDialog.dismiss();
        }
        downFriendsFragment.progressDialog = null;
        if (taskResult != null) {
            downFriendsFragment.showSnackbar(taskResult.getMessage());
        }
    }
}
