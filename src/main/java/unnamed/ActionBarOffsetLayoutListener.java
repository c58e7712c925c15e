/*
 * On each layout pass, compares the height the window's top view has beyond the activity's root
 * view with the height of the content area, and stores in sessionActive whether the first is no
 * larger. Only the first pass or a change in that value moves the background and title down by the
 * action bar height over 100 ms, or back to 0, and pads the top of the empty view by the same
 * amount.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

public final class ActionBarOffsetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private WhosDownConvoActivity activity;

    public ActionBarOffsetLayoutListener(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        WhosDownConvoActivity that = this.activity;

        int screenHeight = that.rootView.getRootView().getHeight();
        int heightDiff = screenHeight - that.rootView.getHeight();
        int contentHeight = that.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getHeight();
        boolean sessionActive = heightDiff <= contentHeight;
        if (that.sessionActive == null || that.sessionActive != sessionActive) {
            that.sessionActive = sessionActive;
            int translationY = ViewUtils.getActionBarHeight(that.getActionBarContext());
            if (!sessionActive) {
                translationY = 0;
            }
            that.backgroundView.animate().translationY(translationY).setDuration(100);
            that.titleView.animate().translationY(translationY).setDuration(100);
            that.emptyView.setPadding(0, translationY, 0, 0);
        }
    }
}
