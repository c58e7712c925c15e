/*
 * Loader callbacks for incoming friend requests. Each load rebuilds the owner's friendIds,
 * displayNames and suggestedIds from the request cursor.
 */
package unnamed;

import android.support.v4.content.Loader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class FriendsCursorCallback implements LoaderCallbacks {

	private ManageFriendsDataSource owner;

	FriendsCursorCallback(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadFinished(Loader loader, Object param) {
		IncomingFriendRequestCursor cursor = 
				(IncomingFriendRequestCursor) param;
		handleFriends(cursor);
	}

	@Override
	public Loader onCreateLoader(int id) {
		return FriendRequestDbHelper.getInstance(this.owner.activity, 
				this.owner.accountId).createIncomingRequestsLoader();
	}

	@Override
	public void onLoaderReset() {}
	
	/**
	 * Every request id goes into friendIds. Ids newer than the last viewed time also go into
	 * suggestedIds, and requests with contact info get a formatted display name.
	 */
	public void handleFriends(IncomingFriendRequestCursor cursor) {
		ManageFriendsDataSource dataSource = this.owner;
		Set<String> messageableIds = new HashSet();
		Map<String, String> displayNames = new HashMap();
		// suggestedIds is rebuilt and assigned on every load, so it changes even when friendIds is
		// unchanged and no update runs.
		owner.suggestedIds = new HashSet<String>();
		while (cursor.moveToNext()) {
			String id = cursor.getId();
			boolean suggested = IncomingFriendRequestFreshness
					.isNewerThanLastViewed(cursor, this.owner.activity,
					this.owner.accountId);
			if (suggested)
				this.owner.suggestedIds.add(id);

			messageableIds.add(id);
			ContactInfo contactInfo = cursor.getRequest().contact;
			if (contactInfo != null) {
				displayNames.put(id, ContactNames.format(contactInfo));
			}
		}
		// displayNames is swapped only together with friendIds, so a new name for an unchanged id
		// set is not applied.
		if (!messageableIds.equals(dataSource.friendIds)) {
			dataSource.friendIds = messageableIds;
			dataSource.displayNames = displayNames;
			dataSource.updateFriends();
		}
	}
}
