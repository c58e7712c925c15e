/*
 * Hides the soft keyboard and moves focus to the container when the search box's clear listener
 * fires.
 */
package unnamed;

final class ClearFocusCallback implements SearchClosedListener {

	private ManageFriendsFragment owner;

	ClearFocusCallback(ManageFriendsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSearchClosed() {
		this.owner.hideKeyboard();
	}
}
