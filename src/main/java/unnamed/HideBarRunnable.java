/*
 * Slides the identity bar down by its own height over 500 ms, then clears the fragment's pending
 * bar runnables so the hide is not repeated.
 */
package unnamed;

final class HideBarRunnable implements Runnable {
    private FriendRequestFragment fragment;

    HideBarRunnable(FriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.identityBar.animate().translationY(fragment.identityBar.getHeight()).setDuration(500L).start();
        fragment.cancelScheduledTasks();
    }
}
