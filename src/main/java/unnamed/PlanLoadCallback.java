/*
 * A usable result sets the activity's plan id, expiry time and more button from the plan extra. A
 * failed one shows its error, and when that text equals the finishing error string, the activity
 * finishes after 3000 ms. In every case the invited list is reset and the avatar list refreshed.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

import java.util.ArrayList;

/**
 * Callback for loading plan for a given id.
 */
public final class PlanLoadCallback implements ResultCallback {
    private WhosDownConvoActivity activity;

    public PlanLoadCallback(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TaskResult result) {
        WhosDownConvoActivity that = this.activity;
        if (that.isUsable(result)) {
            Plan plan = result.getExtras().getParcelable("plan");
            that.setPlanId(plan.getPlanKey());
            that.expiryTime = plan.getUpdateTime();
            that.updateMoreButtonVisibility();
        } else if (result != null) {
            that.showSnackbar(result.getErrorMessage());
            if (result.getErrorMessage().equals(that.getString(Strings.finishingError))) {
                Threads.postDelayed(new FinishActivityRunnable(that), 3000);
            }
        }

        that.invitedParticipants = new ArrayList<>();
        that.refreshAvatarList(true, false);
    }
}
