/*
 * Runs 15 seconds after inviteContact starts a CreateInvitationsTask, unless
 * CreateInvitationsCallback cancels it first. It clears the inviting flag, cancels the task by its
 * tag, dismisses the progress dialog and shows a 3000 ms timeout snackbar.
 */
package unnamed;

import android.support.design.widget.Snackbar;

final class CreateInvitationsTimeoutRunnable implements Runnable {

	private ManageFriendsFragment owner;

	CreateInvitationsTimeoutRunnable(ManageFriendsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		ManageFriendsFragment manageFriendsFragment = owner;
		manageFriendsFragment.isInviting = false;
		manageFriendsFragment.taskRunner.cancel("CreateInvitationsTask");
		manageFriendsFragment.updateProgressDialog();
		Snackbar.make(manageFriendsFragment.getView(), Strings.invite_timed_out, 3000).show();
	}
}
