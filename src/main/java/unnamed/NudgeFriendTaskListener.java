/*
 * Shows a nudge task's message in DownFriendsFragment only for a non-null result that is not a
 * failure; failures show nothing.
 */
package unnamed;

final class NudgeFriendTaskListener implements ResultCallback {
    private DownFriendsFragment fragment;

    NudgeFriendTaskListener(DownFriendsFragment downFriendsFragment) {
        this.fragment = downFriendsFragment;
    }

    @Override
    public final void onResult(TaskResult taskResult) {
        DownFriendsFragment downFriendsFragment = this.fragment;
        if (taskResult != null && !taskResult.isFailure()) {
            downFriendsFragment.showSnackbar(taskResult.getMessage());
        }
    }
}
