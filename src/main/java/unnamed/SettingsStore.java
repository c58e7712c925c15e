package unnamed;

/** The account that a screen works for, as the account handler keeps it. */
public interface SettingsStore extends AccountIdProvider {
    /** Whether there is an account and it can be used. */
    boolean isValid();

    /** Adds a listener that hears of each later change of the account. */
    void addStateListener(AccountStateCallback listener);

    default ProfileInfo getProfile() {
        return getAccount();
    }

    default String getAccountName() {
        return getAccount().getString("account_name");
    }
}
