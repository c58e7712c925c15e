/*
 * Result callback for a plan request. An accepted result stores the plan key and update time and
 * refreshes the empty state. A rejected non-null result shows its message and, when that message
 * equals StringIds.j, finishes the activity three seconds later. In every case newMembers is reset
 * and the avatars are refreshed.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

import java.util.ArrayList;

public final class PlanCallback
    implements ResultCallback {
  private SocialMenuConvoActivity activity;

  public PlanCallback(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(TaskResult result) {
    SocialMenuConvoActivity activity = this.activity;
    if (activity.isActive(result)) {
      Plan plan = (Plan) result.d().getParcelable("plan");
      activity.setPlanId(plan.getPlanKey());
      activity.expiryTime = plan.getUpdateTime();
      activity.updateEmptyState();
    } else {
      if (result != null) {
        activity.showSnackbar(result.c());

        if (result.c().equals(activity.getString(StringIds.j))) {
          Threads.postDelayed(new FinishActivityTask(activity), 3000L);
        }
      }
    }

    activity.newMembers = new ArrayList<>();
    activity.refreshAvatars(true, false);
  }

}
