package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Intents of the screen where the user adds and invites friends.
 */
public final class InviteIntents {
    private InviteIntents() {
    }

    public static Intent newIntent(Context context, int accountId) {
        return HallwayIntents.createActivityIntent(context,
                "com.google.social.android.experimental.adventurelabs.hallway.main.ManageFriendsActivity", accountId);
    }
}
