/*
 * Refreshes the nudge dialog's character counter once per edit, from afterTextChanged; the other
 * two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the nudge dialog's character counter as the message is edited.
 */
final class NudgeTextWatcher implements TextWatcher {
    private final NudgeConfirmDialog dialog;

    NudgeTextWatcher(NudgeConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after the edit has been applied to s; s itself isn't passed on, and the dialog is only
     * told to refresh.
     */
    @Override
    public void afterTextChanged(Editable s) {
        dialog.updateCounter();
    }
}
