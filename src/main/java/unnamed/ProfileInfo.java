package unnamed;

import android.content.SharedPreferences;

/**
 * The settings of one account in the AccountStore, read by key: "account_name", "gaia_id",
 * "effective_gaia_id", "display_name", "profile_photo_url", "is_managed_account", and what the
 * app stores there itself.
 */
public final class ProfileInfo {
    private final SharedPreferences settings;

    ProfileInfo(SharedPreferences settings) {
        this.settings = settings;
    }

    /** The value, or null when the key isn't set. */
    public String getString(String key) {
        return settings.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return settings.getBoolean(key, false);
    }

    public long getLong(String key, long defaultValue) {
        return settings.getLong(key, defaultValue);
    }
}
