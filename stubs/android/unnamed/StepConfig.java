/*
 * Stand-in for the account login library of the maker's social libraries (a login step's config),
 * which no package registry serves; see ProfileSource.
 */
package unnamed;

import android.os.Bundle;

/** Builds the config of a {@link LoginDialogStep}. */
public class StepConfig {
    private final Bundle config = new Bundle();

    public StepConfig setMessage(String message) {
        config.putString("message", message);
        return this;
    }

    public StepConfig setShowProgress(boolean showProgress) {
        config.putBoolean("show_progress", showProgress);
        return this;
    }

    public StepConfig setCancelable(boolean cancelable) {
        config.putBoolean("cancelable", cancelable);
        return this;
    }

    public Bundle build() {
        return config;
    }
}
