/*
 * Background task that reads the persons for a list of ids from the contact database, serializes
 * each one as a string, and returns them together with the request id, so the lookup callback can
 * find its listener.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

final class LookUpTask extends Task {
    private List keys;
    private int requestId;
    private PersonRepository owner;

    LookUpTask(PersonRepository owner, String name, List keys, int requestId) {
        super(name);
        this.owner = owner;
        this.keys = keys;
        this.requestId = requestId;
    }

    @Override
    protected TaskResult doInBackground(Context applicationContext) {
        // Copies the keys so that removing each resolved id leaves only the unresolved ones for
        // the error count, without changing the caller's list.
        final List ids = new ArrayList(this.keys);

        ContactCursor people = owner.personDataSource.getContactsByGaiaIds(ids);

        TaskResult result = new TaskResult(true);
        final ArrayList<String> serializedPersons = new ArrayList<>(people.getCount());
        try {
            while (people.moveToNext()) {
                ids.remove(people.getGaiaId());
                // Bytes become a Latin-1 string, one char per byte, so extractPersons can restore
                // them exactly.
                serializedPersons.add(PersonRepository.bytesToString(people.getMergedPersonData()));
            }
        } finally {
            people.close();
        }

        if (!ids.isEmpty()) {
            PersonRepository.logMessage(Log.ERROR, "Failed to resolve " + ids.size() + " persons.");
        }

        result.getData().putInt("request_id", requestId);
        result.getData().putStringArrayList("persons", serializedPersons);
        return result;
    }
}
