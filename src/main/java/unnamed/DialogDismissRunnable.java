package unnamed;

import android.app.ProgressDialog;

public final class DialogDismissRunnable implements Runnable {
    private ProgressDialog dialog;

    public DialogDismissRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ProgressDialog dialog = this.dialog;
        // A null dialog makes this a no-op.
        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
