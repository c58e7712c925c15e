/*
 * Receives the reachable persons requested in onResumed and rebuilds the owner's reachableGaiaIds
 * and reachablePhones. A person is keyed by name when it has one, and by normalized phone
 * otherwise. updateFriends then runs.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

	final class ReachablePersonsCallback implements PersonsLoadedListener {

		private ManageFriendsDataSource owner;

		ReachablePersonsCallback(ManageFriendsDataSource owner) {
			this.owner = owner;
		}

		@Override
		public void onPersonsLoaded(boolean success, List<Avatar> param) {
			if (!success) {
				ManageFriendsDataSource.logError(6, "Failed to retrieve unread reachable persons.");
				return;
			}
			// Fresh sets on every success. A failure leaves them as they were, which is null after
			// resetState, so isLoaded stays false.
			this.owner.reachableGaiaIds = new HashSet();
			this.owner.reachablePhones = new HashSet();
			Iterator itPair = param.iterator();
			while (itPair.hasNext()) {
				Avatar person = (Avatar) itPair.next();

				String gaiaId = PersonUtils.getName(person);
				if (!TextUtils.isEmpty(gaiaId)) {
					this.owner.reachableGaiaIds.add(gaiaId);
				} else {
					String phone = PersonUtils.getNormalizedPhone(person);
					if (TextUtils.isEmpty(phone)) {
						String str = String.valueOf(person);
						ManageFriendsDataSource.logError(6,
								"No Gaia ID or phone number for person: " + str);
						// A person with neither a name nor a phone ends the loop and skips
						// updateFriends; the sets keep what was added so far.
						return;
					}
					this.owner.reachablePhones.add(phone);
				}
			}
			this.owner.updateFriends();
		}
	}
