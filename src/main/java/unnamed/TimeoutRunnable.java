/*
 * Runs when no person data arrived before the fragment's timeout. It unsubscribes the listener so
 * late data is ignored, replaces the title and spinner with the timeout text, and clears the
 * fragment's timeout reference.
 */
package unnamed;

import android.view.View;

final class TimeoutRunnable implements Runnable {
    private FriendRequestFragment fragment;

    TimeoutRunnable(FriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.friendsManager.removeListener(fragment.friendsListener);
        fragment.titleText.setVisibility(View.INVISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.timeoutText.setVisibility(View.VISIBLE);
        // Cleared so that a later cancelTimeout finds nothing to remove.
        fragment.timeoutTask = null;
    }
}
