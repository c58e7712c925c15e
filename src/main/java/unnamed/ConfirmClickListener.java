/*
 * Handles the confirm dialog's positive button: it calls the fragment's stored listener, then
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
	private ConfirmDialogFragment dialog;

	ConfirmClickListener(ConfirmDialogFragment confirmDialogFragment) {
		this.dialog = confirmDialogFragment;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		this.dialog.listener.onConfirm();
		dialogInterface.dismiss();
	}
}
