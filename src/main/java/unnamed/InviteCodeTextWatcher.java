package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Once the user edits the code, the prompt replaces the last status (such as an invalid code) in
 * the normal colour.
 */
final class InviteCodeTextWatcher implements TextWatcher {
    private InviteCodeFragment owner;

    InviteCodeTextWatcher(InviteCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        owner.updateViewState(AppStrings.invite_code_prompt, true, false, true, false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
