/*
 * Slides the identity bar up from one bar-height below its resting place over 500 ms, then
 * schedules HideBarRunnable to slide it away 3000 ms later.
 */
package unnamed;

import android.view.View;

final class ShowBarRunnable implements Runnable {
    private FriendRequestFragment fragment;

    ShowBarRunnable(FriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.identityBar.setVisibility(View.VISIBLE);
        // The offset is set before the bar is animated, so the bar starts fully below its place
        // and rises into view.
        fragment.identityBar.setTranslationY(fragment.identityBar.getHeight());
        fragment.identityBar.animate().translationY(0.0F).setDuration(500L).start();
        fragment.hideBarTask = new HideBarRunnable(fragment);
        Threads.postDelayed(fragment.hideBarTask, 3000L);
    }
}
