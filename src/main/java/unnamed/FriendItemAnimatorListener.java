/*
 * Runs when a friend item's swipe animation ends: it drops the item's animator reference, stores
 * the new open state and notifies listeners only if that state actually changed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.social.android.experimental.adventurelabs.hallway.ui.FriendItemView;

/**
 * Friend item animator listener.
 */
public final class FriendItemAnimatorListener extends
    AnimatorListenerAdapter {
  private FriendItemView friendItem;
  private boolean expanded;

  public FriendItemAnimatorListener(
      FriendItemView friendItem, boolean expanded) {
    this.friendItem = friendItem;
    this.expanded = expanded;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    friendItem.animator = null;
    if (friendItem.open != expanded) {
      friendItem.open = expanded;
      friendItem.notifyOpenChanged();
      if (friendItem.open && friendItem.open) {
        // The previous pending runnable is cancelled before a new FriendItemResetTask is stored
        // and posted; that task swipes the item closed once the 3000L delay elapses.
        friendItem.cancelPendingRunnable();
        friendItem.pendingRunnable = new FriendItemResetTask(friendItem);
        Threads.postDelayed(friendItem.pendingRunnable, 3000L);
      }
    }
  }
}
