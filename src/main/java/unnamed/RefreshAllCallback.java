/*
 * Handles the persons returned by a server refresh. It caches whether any person is flagged as the
 * contacts availability and notifies the database, refresh and pending-load listeners. On success
 * it also records that person data exists and that the contacts refresh succeeded. A null list
 * counts as failure, leaves the availability cache untouched and is passed to the listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class RefreshAllCallback implements PersonListCallback {
    private PersonRepository owner;

    RefreshAllCallback(PersonRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onPersonsFetched(List<Avatar> persons) {
        PersonRepository owner = this.owner;
        boolean success = persons != null;
        List<Avatar> flaggedPersons = null;
        if (success) {
            if (persons != null) {
                flaggedPersons = new ArrayList<>();
                for (Avatar person : persons) {
                    if (PersonUtils.isFlagged(person)) {
                        flaggedPersons.add(person);
                    }
                }
            }
            owner.contactsAvailable = Boolean.valueOf((flaggedPersons == null || (flaggedPersons.isEmpty())) ? false : true);
        }
        PersonRepository.notifyListeners(success, owner.pendingDbRefreshes, persons);
        PersonRepository.notifyListeners(success, owner.pendingRefreshes, persons);
        // Listeners only wait here for the unread reachable persons while no person data is
        // stored, so every flagged person is unread.
        PersonRepository.notifyListeners(success, owner.pendingLoads, flaggedPersons);
        // Storing the person-data flag makes later loads without refresh read from the database
        // instead of the server.
        if (success) {
            WhosDownPreferences.getPrefsEditor(this.owner.activity).putBoolean
                    (WhosDownPreferences.personDataKey(this.owner.accountId), true).commit();
            RpcRefreshTimes.markSucceeded(this.owner.activity, this.owner.accountId, RefreshCategory.CONTACTS);
        }
    }
}
