/*
 * Delayed task posted after a friend item opens; it clears the item's pending-runnable reference,
 * then animates the item's swipe back to closed.
 */
package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.ui.FriendItemView;

/**
 * Friend item reset task
 */
public final class FriendItemResetTask implements Runnable {
  private FriendItemView friendItem;

  FriendItemResetTask(FriendItemView friendItem) {
    this.friendItem = friendItem;
  }

  @Override
  public void run() {
    friendItem.pendingRunnable = null;
    friendItem.animateSwipe(false);
  }
}
