/*
 * Loader callbacks that load the account's friends from the friend database. They collect every
 * friend id except the signed-in user's into the activity's allMemberIds, then mark member data as
 * loaded and refresh the empty state.
 */
package unnamed;

import android.support.v4.content.Loader;
import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

import java.util.HashSet;

public final class ContactsLoaderCallbacks implements LoaderCallbacks {
  private SocialMenuConvoActivity activity;

  public ContactsLoaderCallbacks(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    handleContacts((FriendCursor) data);
  }

  @Override
  public Loader onCreateLoader(int id) {
    FriendDbHelper friendDbHelper
        = FriendDbHelper.getInstance(activity.getApplicationContext(),
        activity.accountManager.getAccountId());
    return friendDbHelper.getDownFriendsLoader();
  }

  @Override
  public void onLoaderReset() {
  }

  public void handleContacts(FriendCursor cursor) {
    SocialMenuConvoActivity activity = this.activity;
    String localGaiaId = activity.getGaiaId();

    // A fresh set on each load, so a reload replaces earlier ids instead of merging with them.
    activity.allMemberIds = new HashSet<>();
    while (cursor.moveToNext()) {
      String id = cursor.getId();
      // Calling equals on localGaiaId means it must be non-null, while a null id from the cursor
      // is simply added.
      if (!localGaiaId.equals(id)) {
        activity.allMemberIds.add(id);
      }
    }
    activity.hasMemberData = true;
    activity.updateEmptyState();
  }
}
