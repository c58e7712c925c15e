/*
 * Builds explicit intents for the app's activities by class name, each carrying the account id
 * under "account_id". The main intent picks between the social menu and the main screen from a
 * stored per-account flag. The login intent can nest another intent under "onSuccessIntent".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class HallwayIntents {
    public static Intent getLoginIntent(Context ctx, int accountId, Intent onSuccessIntent) {
        Intent intent = createActivityIntent(ctx, "com.google.social.android.experimental.adventurelabs.hallway.main.LoginActivity", accountId);
        if (onSuccessIntent != null) {
            intent.putExtra("onSuccessIntent", onSuccessIntent);
        }
        return intent;
    }

    public static Intent getMainIntent(Context ctx, int accountId) {
        // When the social menu flag is off, or unset since it defaults to false, the main screen
        // intent gets two extra flags; the social menu intent gets none.
        return WhosDownPreferences.hasSocialMenuEnabled(ctx, accountId)
                ? new Intent().setClassName(ctx, "com.google.social.android.experimental.adventurelabs.hallway.socialmenu.SocialMenuActivity").putExtra("account_id", accountId)
                : createActivityIntent(ctx, "com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity", accountId).addFlags(268435456).addFlags(67108864);
    }

    public static Intent createActivityIntent(Context ctx, String activityName, int accountId) {
        Intent result = new Intent();
        result.setClassName(ctx, activityName);
        result.putExtra("account_id", accountId);
        return result;
    }
}
