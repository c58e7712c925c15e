/*
 * Receives the persons that updateFriends looked up for friend ids missing from personsByGaiaId.
 * It indexes them by name and runs updateFriends again. On failure nothing changes and the lookup
 * is not repeated.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class PersonsLookupCallback implements PersonsLoadedListener {

	private ManageFriendsDataSource owner;

	PersonsLookupCallback(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void onPersonsLoaded(boolean success, List<Avatar> param) {
		if (success) {
			Iterator itPair = param.iterator();
			while (itPair.hasNext()) {
				Avatar person = (Avatar) itPair.next();
				this.owner.personsByGaiaId.put(PersonUtils.getName(person),
						person);
			}
			this.owner.updateFriends();
		}

	}

}
