/*
 * Reports whether automatic sync is on for one account's app data.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;

/** Whether Android syncs an account's app data by itself. */
public class SyncSettings {
    public boolean isSyncEnabled(String accountName) {
        // Both settings must be on: the device-wide master sync switch and this account's flag for
        // the app's sync authority.
        return ContentResolver.getMasterSyncAutomatically() && ContentResolver.getSyncAutomatically(
                new Account(accountName, "com.google"),
                "com.google.social.android.experimental.adventurelabs.hallway.sync.HallwayNoOpContentProvider");
    }
}
