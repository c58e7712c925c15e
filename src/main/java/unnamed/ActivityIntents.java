package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ActivityIntents {
    /** An intent for the activity of that class name, working for the account of that name. */
    public static Intent create(Context context, String activityName, String accountName) {
        int accountId = Injector.lookup(context, AccountStore.class).lookupAccount(accountName);
        return HallwayIntents.createActivityIntent(context, activityName, accountId);
    }
}
