/*
 * Click listener that opens the status picker dialog, tagged "StatusSelectDialog", only when
 * isRsvpChecked is true, whatever the list's scroll position.
 */
package unnamed;

import android.view.View;

final class StatusDialogClickListener implements View.OnClickListener {

    private WhosDownFragment owner;

    StatusDialogClickListener(WhosDownFragment whosDownFragment) {
        this.owner = whosDownFragment;
    }

    @Override
    public void onClick(View v) {
    	WhosDownFragment fragment = this.owner;
        if (fragment.isRsvpChecked()) {
            StatusPickerDialog.newInstance(fragment).show(fragment.getFragmentManager(), "StatusSelectDialog");
        }
    }
}
