/*
 * Checks that createConvoIntent targets the app's conversation activity and carries the account
 * number under account_id and the plan id under EXTRA_PLAN_ID.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConvoIntentsTest {

    @Test
    public void convoIntentTargetsTheConversationActivityWithAccountAndPlan() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = ConvoIntents.createConvoIntent(context, 3, "plan-1");
        assertEquals(context.getPackageName(), intent.getComponent().getPackageName());
        assertEquals("com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity",
                intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check, rather than match by chance.
        assertEquals(3, intent.getIntExtra("account_id", -1));
        assertEquals("plan-1", intent.getStringExtra("EXTRA_PLAN_ID"));
    }
}
