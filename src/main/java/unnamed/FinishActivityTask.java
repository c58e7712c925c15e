/*
 * Runnable that finishes the given conversation activity when run. PlanCallback posts it with a
 * three-second delay.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

public final class FinishActivityTask implements Runnable {
  private SocialMenuConvoActivity activity;

  FinishActivityTask(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}
