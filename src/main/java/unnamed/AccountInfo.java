package unnamed;

import android.content.Context;

/**
 * The account that a backend or API call runs as: its name, whose sign-in token the call
 * carries, and for an account that acts for another (a managed account), that one's gaia id.
 */
public final class AccountInfo {
    final String accountName;
    final String effectiveGaiaId;

    public AccountInfo(Context context, int accountId) {
        this(nameOf(context, accountId), null);
    }

    AccountInfo(String accountName, String effectiveGaiaId) {
        this.accountName = accountName;
        this.effectiveGaiaId = effectiveGaiaId;
    }

    /** @throws AccountNotFoundException when the id belongs to no account on the device */
    static String nameOf(Context context, int accountId) {
        return Injector.lookup(context, AccountStore.class).getAccount(accountId).getString("account_name");
    }
}
