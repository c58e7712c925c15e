package unnamed;


import android.support.v4.content.Loader;
import java.util.HashSet;

/**
 * Loader callbacks that rebuild the host's downFriendIds from the down-friends query, then ask the
 * host to fetch people.
 */
final class ConversationIdsCallback
    implements LoaderCallbacks {
  private PlanPeopleFragment host;

  ConversationIdsCallback(PlanPeopleFragment planPeopleFragment) {
    this.host = planPeopleFragment;
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    loadConversationIds((FriendCursor) data);
  }

  @Override
  public final void onLoaderReset() {
  }

  @Override
  public final Loader onCreateLoader(int id) {
    int accountId = host.fragmentBinder.get(AccountIdProvider.class).getAccountId();
    return FriendDbHelper.getInstance(host.j(), accountId).getDownFriendsLoader();
  }

  // Collects the IDs of all loaded friends except the current user.
  public void loadConversationIds(FriendCursor cursor) {
    // Must not be null, since equals is called on it; every row except the user's own ID is kept.
    String gaiaId = host.getGaiaId();
    // A fresh set on each load, so friends who dropped out disappear and repeated IDs collapse to
    // one.
    host.requiredIds = new HashSet<>();
    while (cursor.moveToNext()) {
      String friendId = cursor.getId();
      if (!gaiaId.equals(friendId)) {
        host.requiredIds.add(friendId);
      }
    }
    // Runs after every load, even when the set is unchanged.
    host.fetchMissingPeople();
  }
}
