package unnamed;

import android.content.DialogInterface;

/**
 * Positive-button handler for MessageDialogFragment. It calls the fragment's DismissListener retry
 * and then dismisses the dialog.
 */
final class MessageDialogClickListener implements DialogInterface.OnClickListener {
    private MessageDialogFragment fragment;

    MessageDialogClickListener(MessageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // callback is set in onAttachDialogBinder, which must have run before the click.
        this.fragment.callback.onRetry();
        dialogInterface.dismiss();
    }
}
