/*
 * Lets a touch dismiss the identity bar early. When the bar's visibility is 0 and its translation
 * is 0 (fully slid in), it slides the bar down by its height and cancels the pending hide. It
 * returns true, so every touch on the bar is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class IdentityBarTouchListener implements View.OnTouchListener {
    private FriendRequestFragment fragment;

    IdentityBarTouchListener(FriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (fragment.identityBar.getVisibility() == 0 && fragment.identityBar.getTranslationY() == 0.0F) {
            fragment.identityBar.animate().translationY(fragment.identityBar.getHeight())
                    .setDuration(500L).start();
            fragment.cancelScheduledTasks();
        }

        return true;
    }
}
