/*
 * Loader callbacks that feed the fragment's friend list. onCreateLoader asks the account's
 * FriendDbHelper for a friends loader, and each finished cursor is scanned once. The scan counts
 * friends, counts hidden ones and collects the ids of those marked down. Those ids are looked up
 * through PersonController, and FriendsLoadCallback fills the avatar row; with no ids,
 * crossfadeStatus(false) is called instead.
 */
package unnamed;

import android.support.v4.content.Loader;
import java.util.ArrayList;
import java.util.List;

final class FriendCursorCallbacks implements LoaderCallbacks {

    private WhosDownFragment owner;
    
    FriendCursorCallbacks(WhosDownFragment whosDownFragment) {
    	this.owner = whosDownFragment;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
		onFriendsCursor((FriendCursor) data);
    }

	@Override
	public Loader onCreateLoader(int id) {
        FriendDbHelper friendDbHelper = FriendDbHelper.getInstance(owner.getContext(), owner.getAccountId());
        return friendDbHelper.getFriendsLoader();
	}

	@Override
	public void onLoaderReset() {
	}
	
	public void onFriendsCursor(FriendCursor cursor) {
		
		this.owner.totalCount = cursor.getCount();
		// Reset before counting, so a repeated load does not add to the previous tally.
		this.owner.checkedCount = 0;

    	List<String> ids = new ArrayList<String>();
        while (cursor.moveToNext()) {
            if (cursor.isDown()) {
                ids.add(cursor.getId());
            }
            if (cursor.isHidden()) {
            	this.owner.checkedCount++;
            }
        }

        if (!this.owner.isRsvpChecked() && this.owner.hasFriends()) {
            this.owner.showCounter(true);
        }

        
        WhosDownFragment fragment = this.owner;
        if (ids.isEmpty()) {
            fragment.crossfadeStatus(false);
        } else {
            fragment.getInjector().get(PersonController.class).lookUpPersons(ids, new FriendsLoadCallback(fragment));
        }
    }
}
