/*
 * Routes a finished lookup task's result back to the listener that the repository registered under
 * the result's request id, then hands that listener the persons decoded from the result.
 */
package unnamed;

import android.util.Log;

final class LookUpResultCallback implements ResultCallback {
    private PersonRepository owner;

    LookUpResultCallback(PersonRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(TaskResult result) {
        PersonRepository instance = this.owner;
        if ((result == null) || result.isFailed()) {
            return;
        }
        int requestId = result.getData().getInt("request_id", -1);
        // Removing the entry means a repeated or post-pause result finds nothing, since pausing
        // clears pending lookups, and is logged instead.
        PersonsLoadedListener callback = instance.pendingLookups.remove(requestId);
        if (callback == null) {
            LogUtil.logAtLevel(PersonRepository.TAG, Log.ERROR,
                    "Inconsistent state, no request for id " + requestId,
                    null);
            return;
        }
        callback.onPersonsLoaded(true, PersonRepository.extractPersons(result));
    }
}
