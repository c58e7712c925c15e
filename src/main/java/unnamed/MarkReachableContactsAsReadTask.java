/*
 * Background task that marks every reachable contact's reachable state as read in the database,
 * then reports success.
 */
package unnamed;

import android.content.Context;

final class MarkReachableContactsAsReadTask extends Task {
    private PersonRepository owner;

    MarkReachableContactsAsReadTask(PersonRepository owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    protected TaskResult doInBackground(Context applicationContext) {
        owner.personDataSource.markAllReachableStateRead();
        return new TaskResult(true);
    }
}
