/*
 * Click listener that opens the status picker dialog, tagged "StatusSelectDialog", only when the
 * owner's list is at its top and isRsvpChecked is true; otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

final class GuardedStatusDialogClickListener implements View.OnClickListener {
	private WhosDownFragment owner;
	
	GuardedStatusDialogClickListener(WhosDownFragment whosDownFragment) {
		this.owner = whosDownFragment;
	}

	@Override
    public void onClick(View v) {
		WhosDownFragment fragment = this.owner;
        if (owner.isListAtTop() && fragment.isRsvpChecked()) {
            StatusPickerDialog.newInstance(fragment).show(fragment.getFragmentManager(), "StatusSelectDialog");
        }
    }
}
