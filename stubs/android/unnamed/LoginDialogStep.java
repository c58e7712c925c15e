/*
 * Stand-in for the account login library of the maker's social libraries (its dialog step), which
 * no package registry serves; see ProfileSource.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * The dialog that a login shows while the chosen account signs in, set up from its
 * {@link StepConfig}: the message, a spinning progress bar or none, and whether the user may
 * cancel it (which cancels the login).
 */
public class LoginDialogStep extends ProgressDialog {
    public LoginDialogStep(Context context, Bundle config) {
        super(context);
        setMessage(config.getString("message"));
        setIndeterminate(true);
        setProgressStyle(config.getBoolean("show_progress") ? STYLE_SPINNER : STYLE_HORIZONTAL);
        setCancelable(config.getBoolean("cancelable"));
        setCanceledOnTouchOutside(false);
    }
}
