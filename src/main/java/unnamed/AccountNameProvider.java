package unnamed;

import android.content.Context;

/**
 * Provides an account name for contexts that're associated with an account.
 *
 */
final class AccountNameProvider implements AccountNameSource {
  @Override
  public String getAccountName(Context context) {
    // A context with no SettingsStore gives a null account.
    SettingsStore settingsStore = Injector.getOrNull(context, SettingsStore.class);
    if (settingsStore != null) {
      int accountId = settingsStore.getAccountId();
      // -1 marks that no account is selected.
      if (-1 != accountId) {
        try {
          ProfileInfo account = Injector.get(context, AccountStore.class).getAccount(accountId);
          return account.getString("account_name");
        } catch (AccountNotFoundException e) {
          // If we get to this point, as far as the client is concerned, there's no account.
        }
      }
    }
    return null;
  }
}
