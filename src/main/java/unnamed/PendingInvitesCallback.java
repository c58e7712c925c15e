/*
 * Loader callbacks for pending invitations. Each load collects one key per invite into the owner's
 * invitationIds, which isLoaded requires to be non-null.
 */
package unnamed;

import android.support.v4.content.Loader;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

final class PendingInvitesCallback implements LoaderCallbacks {

	private ManageFriendsDataSource owner;

	PendingInvitesCallback(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadFinished(Loader loader, Object param) {
		InviteCursor cursor = (InviteCursor) param;
		handleInvitations(cursor);
	}

	@Override
	public Loader onCreateLoader(int id) {
		return InviteDatabaseHelper.getInstance(this.owner.activity, 
				this.owner.accountId).newLoader();
	}

	@Override
	public void onLoaderReset() {}
	
	public void handleInvitations(InviteCursor cursor) {
		ManageFriendsDataSource manageFriendsDataSource = owner;
		Set<String> invitations = new HashSet<String>();
		// The phone number is preferred and the email address is the fallback. Both kinds go into
		// one set, and rows with neither are skipped silently.
		while (cursor.moveToNext()) {
			String phone = cursor.getPhoneNumber();
			if (!TextUtils.isEmpty(phone)) {
				invitations.add(phone);
			} else {
				String email = cursor.getEmailAddress();
				if (!TextUtils.isEmpty(email)) {
					invitations.add(email);
				}
			}
		}
		// The set is replaced, and updateFriends called, only when it differs from the current
		// one.
		if (!invitations.equals(manageFriendsDataSource.invitationIds)) {
			manageFriendsDataSource.invitationIds = invitations;
			manageFriendsDataSource.updateFriends();
		}
	}
}
