/*
 * Reacts to InitUserTask results on the invite code screen. A result without the invited flag
 * shows the invalid-code message as an error and keeps the code field and container visible. An
 * invited result shows the accepted message, hides field, progress and container, and hands the
 * group id (-1 if absent) to resultListener.
 */
package unnamed;

final class InitUserResultHandler
implements ResultCallback {
    private InviteCodeFragment owner;

    InitUserResultHandler(InviteCodeFragment inviteCodeFragment) {
        this.owner = inviteCodeFragment;
    }

    @Override
    public final void onResult(TaskResult taskResult) {
        InviteCodeFragment inviteCodeFragment = this.owner;
        if (!InitUserTask.isInvitedToApp(taskResult)) {
            inviteCodeFragment.updateViewState(AppStrings.invite_code_invalid, true, false, true, true);
        } else {
            inviteCodeFragment.updateViewState(AppStrings.invite_code_accepted, false, false, false, false);
            inviteCodeFragment.resultListener.onGroupId(InitUserTask.getGroupId(taskResult));
        }
    }
}
