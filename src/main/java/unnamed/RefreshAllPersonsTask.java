package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Fetches the account's people from the people service (every page in incremental mode, the
 * first in full mode), stores them in the contact database and hands them to the callback.
 */
final class RefreshAllPersonsTask extends Task {
    private final int accountId;
    private final int mode;
    private final PersonListCallback callback;
    private List<Avatar> persons;

    RefreshAllPersonsTask(Context context, int accountId, int mode, PersonListCallback callback) {
        super("RefreshAllPersonsTask");
        this.accountId = accountId;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        persons = ListPersonsTask.fetchAllPersons(context, accountId, mode);
        ContactDbHelper.getInstance(context, accountId).saveContacts(persons.toArray(new Avatar[0]));
        return new TaskResult(true);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        callback.onPersonsFetched(result.hasError() ? null : persons);
    }
}
