/*
 * Click listener that opens the friend picker dialog for the owner's account through the owner's
 * fragment manager, tagged "FriendFilterDialogFrag".
 */
package unnamed;

import android.view.View;

final class FriendFilterClickListener implements View.OnClickListener {
	private WhosDownFragment owner;
	
	FriendFilterClickListener(WhosDownFragment whosDownFragment) {
		this.owner = whosDownFragment;
	}

	@Override
    public void onClick(View v) {
		FriendPickerDialogFragment.newInstance(owner.getAccountId()).show(owner.getFragmentManager(), "FriendFilterDialogFrag");
    }
}
