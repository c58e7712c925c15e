/*
 * Alert dialog that shows one message and an OK button, which triggers the parent's
 * DismissListener retry. newInstance stores the message under the key "message". onCreateDialog
 * logs the element path, inflates the layout and sets the text read under that key. The button
 * handler then calls the listener and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class MessageDialogFragment extends BaseDialogFragment {
    private static final LoggedElement ELEMENT = new LoggedElement(LoggedElementIds.MESSAGE_DIALOG);
    DismissListener callback;

    public static MessageDialogFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("message", message);
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.f(args);
        return dialog;
    }

    @Override
    protected void onAttachDialogBinder(Bundle savedInstanceState) {
        super.onAttachDialogBinder(savedInstanceState);
        // Taken from the parent binder, so the host must provide a DismissListener.
        callback = (DismissListener) parentBinder.get(DismissListener.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        LoggedElementPath elementBuilder = new LoggedElementPath().add(ELEMENT);
        InteractionLogger.logPath(hostContext, -1, elementBuilder);
        Activity activity = getActivity();
        View layout = activity.getLayoutInflater()
                .inflate(HallwayLayouts.message_dialog, null);
        ((TextView) layout.findViewById(HallwayIds.message_text)).setText(h.getString("message"));
        return new AlertDialog.Builder(activity).setView(layout)
                .setPositiveButton(HallwayStrings.ok, new MessageDialogClickListener(this)).create();
    }

    @Override
    public void f() {
        super.f();
        // The cast to AlertDialog holds because onCreateDialog always builds one.
        DialogButtonColorizer.colorDialogButtons(getActivity(), (AlertDialog) getDialog(), HallwayColors.dialog_button);
    }
}
