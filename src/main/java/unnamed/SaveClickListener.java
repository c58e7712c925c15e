/*
 * Positive-button handler for StatusPickerDialog. It turns the typed text into a status, logs
 * which kind of status it was, and hands it to the dialog's listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

final class SaveClickListener implements DialogInterface.OnClickListener {
	private StatusPickerDialog dialog;
	private String previousStatus;

	SaveClickListener(StatusPickerDialog dialog2, String status) {
		dialog = dialog2;
		previousStatus = status;
	}

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Example: "  Lunch? " trims to "Lunch?" and then becomes "Lunch". Only one trailing '?'
        // or '!' is removed.
        String status = StatusTextFormatter.stripTrailingPunctuation(dialog.inputField.getText().toString().trim());
        AnalyticsElement place = StatusPickerDialog.PLACE_CUSTOM;
        if (TextUtils.isEmpty(status)) {
            status = StatusTextFormatter.defaultStatusText(dialog.i());
            place = StatusPickerDialog.PLACE_CLEAR;
        }

        // A match with any suggestion from StatusSource overrides both the custom and clear kinds,
        // and also posts a HallwayPresetStatusEvent.
        if (dialog.suggestions.contains(status)) {
            place = StatusPickerDialog.PLACE_FRIEND;
            new HallwayPresetStatusEvent(status).post(dialog.i());
        }

        AnalyticsPath event = new AnalyticsPath().add(place).add(StatusPickerDialog.EVENT_OPEN);
        AnalyticsLogger.log(dialog.context, 4, event);
        // The listener fires only when the status differs from the one loaded when the dialog
        // opened, so saving the same text sends nothing.
        if (dialog.listener != null && !previousStatus.equals(status)) {
            dialog.listener.onTextSubmitted(status);
        }
    }
}
