/*
 * Loader callbacks for the FriendDbHelper friends loader. Each finished load collects the cursor's
 * ids into the owner's hiddenIds.
 */
package unnamed;

import android.support.v4.content.Loader;
import java.util.HashSet;

final class FriendIdsCallback implements LoaderCallbacks {

	private ManageFriendsDataSource owner;

	FriendIdsCallback(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadFinished(Loader loader, Object param) {
		FriendCursor cursor = (FriendCursor) param;
		handleIncomingIds(cursor);
	}

	@Override
	public Loader onCreateLoader(int id) {
		return FriendDbHelper.getInstance(this.owner.activity, 
				this.owner.accountId).getFriendsLoader();
	}

	@Override
	public void onLoaderReset() {}
	
	/**
	 * The owner's set is replaced, and updateFriends called, only when the new set differs, so
	 * identical reloads notify no listener. An empty cursor gives an empty but non-null set, which
	 * still lets isLoaded pass.
	 */
	public void handleIncomingIds(FriendCursor cursor) {
		ManageFriendsDataSource manageFriendsDataSource = owner;
		HashSet<String> friendIds = new HashSet<String>();
		while (cursor.moveToNext()) {
			friendIds.add(cursor.getId());
		}
		if (!friendIds.equals(manageFriendsDataSource.hiddenIds)) {
			manageFriendsDataSource.hiddenIds = friendIds;
			manageFriendsDataSource.updateFriends();
		}
	}
}
