/*
 * Action that starts the InviteIntents intent for a fixed account, but only inside
 * WhosDownMainActivity. The return value tells the caller whether the activity was handled.
 */
package unnamed;

import android.app.Activity;

import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;

public final class InvitationActivityAction implements ActivityAction {

    private final int accountId;

    public InvitationActivityAction(int accountId) {
        this.accountId = accountId;
    }

    @Override
    public boolean handle(Activity activity) {
        if (!(activity instanceof WhosDownMainActivity)) {
            return false;
        }
        activity.startActivity(InviteIntents.newIntent(activity, accountId));
        return true;
    }
}
