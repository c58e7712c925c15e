package unnamed;

import android.content.SharedPreferences;

/** What a sync step stores for the account; written to its settings once the step is done. */
public final class SyncResponse {
    private final SharedPreferences.Editor settings;

    SyncResponse(SharedPreferences.Editor settings) {
        this.settings = settings;
    }

    public void putString(String key, String value) {
        settings.putString(key, value);
    }

    void commit() {
        settings.apply();
    }
}
