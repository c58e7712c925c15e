/*
 * Wraps one account's SharedPreferences. Reads go through AccountPreferences and writes through
 * its Editor, whose put calls chain and only take effect on apply. Both constructors are
 * package-private, and AccountStore creates them in getProfile and edit.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/** The preferences of one account, over its SharedPreferences. */
public final class AccountPreferences {
    private final SharedPreferences preferences;

    AccountPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // The set returned belongs to SharedPreferences; callers must not change it.
        return preferences.getStringSet(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** Changes to an account's preferences, written together by apply. */
    public static final class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor put(String key, Set<String> value) {
            editor.putStringSet(key, value);
            return this;
        }

        public Editor put(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public void apply() {
            // apply updates memory at once and writes to disk in the background, returning no
            // result, so a failed write goes unreported here.
            editor.apply();
        }
    }
}
