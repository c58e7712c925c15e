package unnamed;

/** Reads and writes the preferences of an account. */
public interface PreferencesFactory {
    AccountPreferences getProfile(int accountId);

    AccountPreferences.Editor edit(int accountId);
}
