/*
 * Positive-button handler for PeoplePickerDialog. It logs the confirm and dismiss actions with
 * code 4, calls the dialog's callback if one is set, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class PickerPositiveListener implements DialogInterface.OnClickListener {
  private PeoplePickerDialog dialog;

  PickerPositiveListener(PeoplePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface iface, int button) {
    EventSequence seqBuilder = new EventSequence().a(PeoplePickerDialog.confirmAction).a(
        PeoplePickerDialog.dismissAction);
    EventLogger.a(dialog.Q, 4, seqBuilder);

    if (dialog.callback != null) {
      dialog.callback.onPickerConfirmed();
    }
    iface.dismiss();
  }
}
