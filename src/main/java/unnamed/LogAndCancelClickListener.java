/*
 * Negative-button handler for StatusPickerDialog. It logs the cancel element followed by the
 * dialog element through the dialog's context, passing 4, then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class LogAndCancelClickListener implements DialogInterface.OnClickListener {
	private StatusPickerDialog dialog;

	LogAndCancelClickListener(StatusPickerDialog dialog2) {
		dialog = dialog2;
	}

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AnalyticsPath event = new AnalyticsPath().add(StatusPickerDialog.EVENT_CANCEL).add(StatusPickerDialog.EVENT_OPEN);
        AnalyticsLogger.log(dialog.context, 4, event);
        dialogInterface.cancel();
    }
}
