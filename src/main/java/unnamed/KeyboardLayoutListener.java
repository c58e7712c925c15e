/*
 * Global-layout listener that derives a ready flag from the root view's heights and the content
 * area's height. Only when that flag changes does it shift the loading view and title by the
 * action bar height, or back to zero, and pad the bottom bar by the same amount.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

public final class KeyboardLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {

  private SocialMenuConvoActivity activity;

  public KeyboardLayoutListener(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    int heightDiff = this.activity.rootView.getRootView().getHeight() - this.activity.rootView.getHeight();
    int contentHeight = this.activity.getWindow().findViewById(android.R.id.content).getHeight();

    // Ready when the height difference is at most the content height. For example, 1920 minus 1200
    // gives 720, which is ready against a content height of 1800.
    boolean ready = heightDiff <= contentHeight;
    SocialMenuConvoActivity activity = this.activity;
    // ready starts null, so the first layout is applied. Later layouts with an unchanged flag
    // return early and leave the running animations alone.
    if (activity.ready != null && ready == activity.ready.booleanValue()) {
      return;
    }
    this.activity.ready = Boolean.valueOf(ready);
    int yOffset = ViewUtils.getActionBarHeight(this.activity.getActionBarContext());
    // When not ready, everything moves back to offset 0 and the bottom bar loses its top padding.
    if (!ready) {
      yOffset = 0;
    }
    this.activity.loadingView.animate().translationY(yOffset).setDuration(100L);
    this.activity.titleText.animate().translationY(yOffset).setDuration(100L);
    this.activity.bottomBar.setPadding(0, yOffset, 0, 0);
  }
}
