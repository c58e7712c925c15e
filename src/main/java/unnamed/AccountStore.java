package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts of type "com.google" on the device. Each account gets an id the first time it is
 * seen, and keeps it; its settings (a ProfileInfo, written through editSettings) hold its name
 * under "account_name".
 */
public class AccountStore implements PreferencesFactory {
    private static final String ACCOUNT_TYPE = "com.google";

    private final Context context;
    /** Account name to id, and the next id under "next_id". */
    private final SharedPreferences ids;

    public AccountStore(Context context) {
        this.context = context.getApplicationContext();
        this.ids = this.context.getSharedPreferences("account_store", Context.MODE_PRIVATE);
    }

    /** The ids of the accounts on the device, in the device's order. */
    public List<Integer> getAccounts() {
        List<Integer> accountIds = new ArrayList<>();
        for (Account account : AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE)) {
            accountIds.add(lookupAccount(account.name));
        }
        return accountIds;
    }

    /** The id of the account with this name, or -1 when the device has no such account. */
    public synchronized int lookupAccount(String accountName) {
        if (!isOnDevice(accountName)) {
            return -1;
        }
        int accountId = ids.getInt("account:" + accountName, -1);
        if (accountId == -1) {
            accountId = ids.getInt("next_id", 0);
            ids.edit().putInt("account:" + accountName, accountId).putInt("next_id", accountId + 1).commit();
            editSettings(accountId).putString("account_name", accountName).commit();
        }
        return accountId;
    }

    /** Whether the id belongs to an account that is on the device. */
    public boolean hasAccount(int accountId) {
        String accountName = getSettings(accountId).getString("account_name");
        return accountName != null && isOnDevice(accountName);
    }

    /** @throws AccountNotFoundException when the id belongs to no account on the device */
    public ProfileInfo getAccount(int accountId) {
        if (!hasAccount(accountId)) {
            throw new AccountNotFoundException(accountId);
        }
        return getSettings(accountId);
    }

    public ProfileInfo getSettings(int accountId) {
        return new ProfileInfo(settings(accountId));
    }

    public SharedPreferences.Editor editSettings(int accountId) {
        return settings(accountId).edit();
    }

    /** The account's settings as preferences, for values other than strings. */
    @Override
    public AccountPreferences getProfile(int accountId) {
        return new AccountPreferences(settings(accountId));
    }

    @Override
    public AccountPreferences.Editor edit(int accountId) {
        return new AccountPreferences.Editor(editSettings(accountId));
    }

    private SharedPreferences settings(int accountId) {
        return context.getSharedPreferences("account_settings_" + accountId, Context.MODE_PRIVATE);
    }

    private boolean isOnDevice(String accountName) {
        for (Account account : AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE)) {
            if (account.name.equals(accountName)) {
                return true;
            }
        }
        return false;
    }
}
