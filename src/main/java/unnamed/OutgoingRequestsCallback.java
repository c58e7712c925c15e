/*
 * Loader callbacks for outgoing friend requests. Each load splits the cursor rows into the owner's
 * outgoingGaiaIds and outgoingPhones, which isInvitedPerson and updateFriends read.
 */
package unnamed;

import android.support.v4.content.Loader;
import android.text.TextUtils;

import java.util.HashSet;

final class OutgoingRequestsCallback implements LoaderCallbacks {

	private ManageFriendsDataSource owner;

	OutgoingRequestsCallback(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadFinished(Loader loader, Object param) {
		OutgoingFriendRequestCursor cursor = 
				(OutgoingFriendRequestCursor) param;
		handleOutgoing(cursor);
	}

	@Override
	public Loader onCreateLoader(int id) {
		return FriendRequestDbHelper.getInstance(this.owner.activity, 
				this.owner.accountId).createOutgoingRequestsLoader();
	}

	@Override
	public void onLoaderReset() {}
	
	public void handleOutgoing(OutgoingFriendRequestCursor cursor) {
		ManageFriendsDataSource manageFriendsDataSource = this.owner;
		HashSet<String> gaiaIds = new HashSet();
		HashSet<String> phones = new HashSet();
		// A row contributes its Gaia id when present and its phone number otherwise; a row with
		// neither is logged and skipped. Example: rows (g1, none) and (none, p1) give {g1} and
		// {p1}.
		while (cursor.moveToNext()) {
			String id = cursor.getGaiaId();
			if (!TextUtils.isEmpty(id)) {
				gaiaIds.add(id);
			} else {
				String phone = cursor.getPhoneNumber();
				if (!TextUtils.isEmpty(phone)) {
					phones.add(phone);
				} else {
					ManageFriendsDataSource.logError(6,
							"Outgoing friend request from a person with no Gaia ID or phone number.");
				}
			}
		}
		// Both sets are replaced together if either one changed, so the two always come from the
		// same load.
		if ((!gaiaIds.equals(manageFriendsDataSource.outgoingGaiaIds))
				|| (!phones.equals(manageFriendsDataSource.outgoingPhones))) {
			manageFriendsDataSource.outgoingGaiaIds = gaiaIds;
			manageFriendsDataSource.outgoingPhones = phones;
			manageFriendsDataSource.updateFriends();
		}
	}
}
