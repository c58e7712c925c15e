/*
 * Forwards a tap on the account row to the fragment's account-switch callback.
 */
package unnamed;

import android.view.View;

final class AccountSwitchClickListener implements View.OnClickListener {
    private AccountSettingsFragment fragment;

    AccountSwitchClickListener(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.switchAccount();
    }
}
