package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the code screen's submit button once six characters, a whole code, are typed.
 */
final class CodeTextWatcher implements TextWatcher {
    private final SmsCodeFragment owner;

    CodeTextWatcher(SmsCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        MainFragment.setEnabledWithAlpha(owner.submitButton, text.length() == 6);
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
