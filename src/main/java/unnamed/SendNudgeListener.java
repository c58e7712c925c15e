/*
 * Handles the send button of NudgeConfirmDialog. It picks the message to send, logs whether the
 * typed or the default text was used, and hands the person and message to the NudgeCallback from
 * the host's binder.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Listener that is fired when the user clicks send in the nudge dialog
 */
final class SendNudgeListener implements DialogInterface.OnClickListener {

    private NudgeConfirmDialog host;
    private String personId;
    private Avatar person;

    SendNudgeListener(final NudgeConfirmDialog host, final String personId,
            final Avatar person) {
        this.host = host;
        this.personId = personId;
        this.person = person;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, but the host fragment's fields stay readable for the
        // steps below.
        dialog.dismiss();

        String message = host.messageInput.getText().toString().trim();
        ResourceKey source = EventTypes.NUDGE_SEND;
        // If the user cleared the input, or left only spaces, the prefilled default is sent and
        // logged as NUDGE_SEND_DEFAULT.
        if(message.length() == 0) {
            message = host.defaultName;
            source = EventTypes.NUDGE_SEND_DEFAULT;
        }

        EventRecord nudge = new EventRecord(source, personId);
        LoggingParamsBuilder params = new LoggingParamsBuilder().addEvent(nudge)
                .addParams(NudgeConfirmDialog.loggingParams);
        EventLogger.log(host.context, 4, params);

        host.binder.get(NudgeCallback.class).sendNudge(person, message);
    }
}
