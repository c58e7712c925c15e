/*
 * Runnable that dismisses the given progress dialog when run, and skips the call when the dialog
 * is null.
 */
package unnamed;

import android.app.ProgressDialog;

public final class DismissDialogTask implements Runnable {
  private ProgressDialog dialog;

  public DismissDialogTask(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
