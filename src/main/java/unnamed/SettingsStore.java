package unnamed;

/** The account that a screen works for, as the account handler keeps it. */
public interface SettingsStore extends AccountIdProvider {
    /** Whether there is an account and it can be used. */
    boolean isValid();

    default ProfileInfo getProfile() {
        return getAccount();
    }

    default String getAccountName() {
        return getAccount().getString("account_name");
    }
}
