package unnamed;

import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.ui.FriendItemView;

/**
 * Forwards clicks on a {@link FriendItemView} to the listener registered for
 * the clicked view and closes the item after a click on one of its buttons.
 */
public final class FriendItemClickListener implements View.OnClickListener {
  private FriendItemView friendItem;

  public FriendItemClickListener(FriendItemView friendItem) {
    this.friendItem = friendItem;
  }

  @Override
  public void onClick(View v) {
    // The listener is looked up by the clicked view; clicks on views without one are ignored.
    View.OnClickListener l = friendItem.clickListeners.get(v);
    if (l != null) {
      l.onClick(v);
    }
    // After the registered listener has run, only the tertiary and quaternary buttons close the
    // item, and only while it is open.
    if (v == friendItem.getTertiaryButton()
        || v == friendItem.getQuaternaryButton()) {
      if (friendItem.open) {
        friendItem.animateSwipe(false);
      }
    }
  }
}
