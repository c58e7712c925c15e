/*
 * createIntent hands the settings activity's class name and the account id to HallwayIntents.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Intents for the account screen.
 */
public final class AccountIntents {
    public static Intent createIntent(Context context, int accountId) {
        return HallwayIntents.createActivityIntent(context, "com.google.social.android.experimental.adventurelabs.hallway.main.SettingsActivity", accountId);
    }
}
