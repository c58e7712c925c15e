/*
 * Result callback that shows a snackbar for any non-null result, using StringIds.f when the
 * activity's isActive check accepts it and StringIds.e otherwise. A null result shows nothing.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

public final class ErrorMessageCallback implements ResultCallback {
  private SocialMenuConvoActivity activity;

  public ErrorMessageCallback(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(TaskResult result) {
    SocialMenuConvoActivity activity = this.activity;
    if (result != null) {
      activity.showSnackbar(activity.getString(
          activity.isActive(result) ? StringIds.f : StringIds.e));
    }
  }
}
