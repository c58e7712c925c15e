/*
 * Submits the typed invite code when the keyboard reports Done or an Enter press. It tags and logs
 * the submit, shows the checking message with only the progress bar visible, and runs an
 * InitUserTask for the current account through the event sink. InitUserResultHandler receives that
 * task's result.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

final class InviteCodeEditorActionListener implements TextView.OnEditorActionListener {
    private InviteCodeFragment owner;

    InviteCodeEditorActionListener(InviteCodeFragment inviteCodeFragment) {
        this.owner = inviteCodeFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // 6 is EditorInfo.IME_ACTION_DONE; for a hardware key, 66 is KEYCODE_ENTER and 0 is
        // ACTION_DOWN, so the key-up of the same press returns false and is not submitted twice.
        if (actionId == 6 || keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0) {
            InviteCodeFragment inviteCodeFragment = this.owner;
            ElementTagger.tag(inviteCodeFragment.inviteCodeField, InviteCodeFragment.keyboardHelper);
            InteractionLogger.log(inviteCodeFragment.inviteCodeField, 4);
            inviteCodeFragment.updateViewState(AppStrings.invite_code_checking, false, true, false, false);
            String inviteCode = inviteCodeFragment.inviteCodeField.getText().toString();
            inviteCodeFragment.injector.get(ConvoEventSink.class).execute(new InitUserTask(
                    inviteCodeFragment.injector.get(SettingsStore.class).getAccountId(), inviteCode, inviteCodeFragment.groupStore));
            handled = true;
        }
        return handled;
    }
}
