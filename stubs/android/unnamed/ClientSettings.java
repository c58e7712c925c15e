/*
 * Stand-in for Google Play services: the settings a client is built with (ClientSettings).
 */
package unnamed;

import android.accounts.Account;

public final class ClientSettings {
    private final Account account;

    public ClientSettings(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    public String getAccountName() {
        return account != null ? account.name : null;
    }
}
