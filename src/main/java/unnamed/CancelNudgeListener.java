/*
 * Handles the cancel button of NudgeConfirmDialog. It logs a NUDGE_CANCEL event for the person,
 * merged with the dialog's shared logging params and the same 4 that SendNudgeListener passes, and
 * then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Listener that is fired when the user clicks cancel in the nudge dialog
 */
final class CancelNudgeListener implements DialogInterface.OnClickListener {

    private NudgeConfirmDialog host;
    private String personId;

    CancelNudgeListener(final NudgeConfirmDialog host, final String personId) {
        this.host = host;
        this.personId = personId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventRecord nudge = new EventRecord(EventTypes.NUDGE_CANCEL, personId);
        LoggingParamsBuilder params = new LoggingParamsBuilder().addEvent(nudge)
                .addParams(NudgeConfirmDialog.loggingParams);
        EventLogger.log(host.context, 4, params);

        // cancel() runs any cancel listener on the dialog and then dismisses it, which a plain
        // dismiss() would not do.
        dialog.cancel();
    }
}
