/*
 * Touch listener on the fragment's container. A touch while the search box has focus hides the
 * keyboard and consumes the event; otherwise the event passes on unhandled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class FocusTouchListener implements View.OnTouchListener {

	private ManageFriendsFragment owner;

	FocusTouchListener(ManageFriendsFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (!this.owner.searchBox.hasFocus()) {
			return false;
		} else {
			this.owner.hideKeyboard();
			return true;
		}

	}

}
