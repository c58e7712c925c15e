package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Intent creation utilities for the conversation activities.
 */
public final class ConvoIntents {

    /**
     * Creates a open conversation intent for a given account id and plan id.
     */
    public static Intent createConvoIntent(Context ctx, int accountId, String planId) {
        // Passed to setClassName as a fully qualified class name, not used as an intent action.
        final String action = "com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity";
        // The "EXTRA_PLAN_ID" and "account_id" keys must match what the opened activity reads.
        return newIntentForActivity(ctx, accountId, action).putExtra("EXTRA_PLAN_ID", planId);
    }

    /**
     * Creates an intent to open the add to conversation screen.
     */
    public static Intent createAddToConvoIntent(Context ctx, int accountId, String extraPlanId) {
        final String action = "com.google.social.android.experimental.adventurelabs.hallway.convo.AddToConvoActivity";
        return newIntentForActivity(ctx, accountId, action).putExtra("EXTRA_PLAN_ID", extraPlanId);
    }

    /**
     * Creates a new base Intent for a conversation entry point.
     *
     * @param ctx The context to use for the intent.
     * @param accountId The account id to use.
     * @param activityClassName The name of the activity class to use.
     * @return An intent which can be fired to create the activity.
     */
    public static Intent newIntentForActivity(Context ctx, int accountId, String activityClassName) {
        final Intent intent = new Intent();
        // setClassName(ctx, name) targets a class inside ctx's own package.
        intent.setClassName(ctx, activityClassName);
        // Every conversation intent carries the account id under "account_id".
        intent.putExtra("account_id", accountId);
        return intent;
    }

}
