/*
 * Loader callbacks for the FriendDbHelper phone numbers loader. Each finished load collects the
 * cursor's phone numbers into the owner's hiddenPhones.
 */
package unnamed;

import android.support.v4.content.Loader;
import java.util.HashSet;

final class FriendIdsSecondaryCallback implements LoaderCallbacks {

	private ManageFriendsDataSource owner;

	FriendIdsSecondaryCallback(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadFinished(Loader loader, Object param) {
		FriendPhoneNumberCursor cursor = 
				(FriendPhoneNumberCursor) param;
		handleFriendIds(cursor);
	}

	@Override
	public Loader onCreateLoader(int id) {
		return FriendDbHelper.getInstance(this.owner.activity, 
				this.owner.accountId).getPhoneNumbersLoader();
	}

	@Override
	public void onLoaderReset() {}
	
	/**
	 * The owner's set is replaced, and updateFriends called, only when the new set differs, so
	 * identical reloads notify no listener. An empty cursor gives an empty but non-null set, which
	 * still lets isLoaded pass.
	 */
	public void handleFriendIds(FriendPhoneNumberCursor cursor) {
		ManageFriendsDataSource dataSource = owner;
		HashSet<String> phones = new HashSet<String>();
		while (cursor.moveToNext()) {
			phones.add(cursor.getPhoneNumber());
		}
		if (!phones.equals(dataSource.hiddenPhones)) {
			dataSource.hiddenPhones = phones;
			dataSource.updateFriends();
		}
	}
}
