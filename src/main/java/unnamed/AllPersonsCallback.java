/*
 * Receives the full person list requested by ManageFriendsDataSource.requestPersons and rebuilds
 * the owner's person lists and lookup maps from it. Flagged persons go to gaiaPersons, and other
 * persons with a normalized phone go to phonePersons. Every person with a non-empty name or phone
 * is also indexed. updateFriends then recomputes what listeners see. On failure the error is
 * logged and no owner state changes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class AllPersonsCallback implements PersonsLoadedListener {

	private ManageFriendsDataSource owner;

	AllPersonsCallback(ManageFriendsDataSource owner) {
		this.owner = owner;
	}

	@Override
	public void onPersonsLoaded(boolean success, List<Avatar> persons) {
		if (!success) {
			// 6 is the value of android.util.Log.ERROR.
			ManageFriendsDataSource.logError(6, "Failed to retrieve all persons.");
		} else {
			// resetState also nulls the reachable sets, so isLoaded stays false until
			// ReachablePersonsCallback answers again.
			this.owner.resetState();
			this.owner.gaiaPersons = new ArrayList();
			this.owner.phonePersons = new ArrayList();
			Iterator itPair = persons.iterator();
			while (itPair.hasNext()) {
				Avatar person = (Avatar) itPair.next();
				if (PersonUtils.isFlagged(person)) {
					this.owner.gaiaPersons.add(person);
				} else if (!TextUtils.isEmpty(PersonUtils.getNormalizedPhone(person))) {
					this.owner.phonePersons.add(person);
				}
				// Indexing does not depend on the list branch above, so a flagged person with a
				// phone also lands in personsByPhone. A later person with the same key replaces
				// the earlier one.
				String gaiaId = PersonUtils.getName(person);
				if (!TextUtils.isEmpty(gaiaId)) {
					this.owner.personsByGaiaId.put(gaiaId, person);
				}
				String phone = PersonUtils.getNormalizedPhone(person);
				if (!TextUtils.isEmpty(phone)) {
					this.owner.personsByPhone.put(phone, person);
				}
			}
			this.owner.updateFriends();
		}

	}

}
