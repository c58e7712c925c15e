/*
 * Shows the message of a successful RespondToFriendReqTask result in a snackbar; failed and null
 * results are ignored.
 */
package unnamed;

final class RespondToFriendRequestCallback implements ResultCallback {

	private ManageFriendsFragment owner;

	RespondToFriendRequestCallback(ManageFriendsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(TaskResult taskResult) {
		ManageFriendsFragment manageFriendsFragment = owner;
		if (manageFriendsFragment.isResultOk(taskResult))
			manageFriendsFragment.showSnackbar(taskResult.getMessage());
	}
}
