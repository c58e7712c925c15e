/*
 * Loads an account's friends for the loader framework, either all of them or only those currently
 * down. The down flag chooses both the query and the URI watched for changes. The observer is
 * registered in onStartObserving and removed in onStopObserving.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

public final class FriendLoader extends ContentLoader {
  private final int accountId;
  private final ContentObserver contentObserver = new ForceLoadContentObserver();
  private boolean down;

  FriendLoader(Context context, int accountId, boolean down) {
    super(context);
    this.accountId = accountId;
    this.down = down;
  }

  public FriendCursor loadFriends() {
    FriendDbHelper dbHelper = FriendDbHelper.getInstance(getContext(), this.accountId);
    return this.down ? dbHelper.getDownFriends() : dbHelper.getAllFriends();
  }

  @Override
  protected boolean onStartObserving() {
    // addOptimisticFriend notifies only the all-friends URI, so a loader watching the down URI is
    // not told of it.
    getContext().getContentResolver().registerContentObserver(this.down ? FriendDbHelper.getDownFriendsUri() : FriendDbHelper.getAllFriendsUri(), true, this.contentObserver);
    return true;
  }

  @Override
  protected boolean onStopObserving() {
    getContext().getContentResolver().unregisterContentObserver(this.contentObserver);
    return true;
  }

  @Override
  public Object loadInBackground() {
    return loadFriends();
  }
}
