/*
 * Reads every stored contact in the background, collecting all persons and those that are
 * reachable but whose reachable state is unread. The post-execute step then updates the
 * repository's availability cache and notifies its waiting listeners. The two lists filled by
 * doInBackground are the state that onPostExecute reads, so both steps must run on the same
 * instance in that order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

final class RefreshFromDbTask extends Task {
    private List<Avatar> allPersons = new ArrayList<>();
    private PersonRepository owner;
    private List<Avatar> reachablePersons = new ArrayList<>();

    RefreshFromDbTask(PersonRepository owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    protected TaskResult doInBackground(Context applicationContext) {
        ContactCursor cursor = owner.personDataSource.getAllContacts();
        try {
            while (cursor.moveToNext()) {
                Avatar person = cursor.getPerson();
                allPersons.add(person);
                // This unread reachable subset is what listeners waiting in pending loads, added
                // through refreshPersons, receive.
                if (cursor.isReachable() && !cursor.isReachableStateRead()) {
                    reachablePersons.add(person);
                }
            }
        } finally {
            cursor.close();
        }
        return new TaskResult(true);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        PersonRepository owner = this.owner;
        List<Avatar> persons = this.allPersons;
        List<Avatar> reachablePersons = this.reachablePersons;
        // The lists are created with the task, so success is true even when nothing was read; an
        // empty database gives empty lists and marks contacts unavailable.
        boolean success = persons != null;
        if (success) {
            List<Avatar> flaggedPersons = null;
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
        if (reachablePersons != null) {
            PersonRepository.notifyListeners(success, owner.pendingLoads, reachablePersons);
        }
    }
}
