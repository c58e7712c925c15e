/*
 * Click handler that starts the add-to-conversation screen for a result, built from the activity's
 * account id and plan id. The result comes back with request code 1.
 */
package unnamed;

import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

public final class AddPhotoClickListener implements View.OnClickListener {

  private SocialMenuConvoActivity activity;

  public AddPhotoClickListener(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SocialMenuConvoActivity activity = this.activity;
    activity.startActivityForResult(ConvoIntents.createAddToConvoIntent(activity,
        activity.accountManager.getAccountId(), activity.planId), 1);
  }
}
