/*
 * Receives the avatars looked up for friends; on success it fills the owner's avatar row and calls
 * crossfadeStatus(true), and on failure it does nothing.
 */
package unnamed;

import java.util.List;

final class FriendsLoadCallback implements PersonsLoadedListener {

	private WhosDownFragment owner;
	
    FriendsLoadCallback(WhosDownFragment whosDownFragment) {
	    	this.owner = whosDownFragment;
    }
    
	@Override
    public void onPersonsLoaded(boolean success, List<Avatar> avatars) {
        if (success) {
        	owner.avatarRow.setAvatars(avatars);
            owner.crossfadeStatus(true);
        }
    }
}
