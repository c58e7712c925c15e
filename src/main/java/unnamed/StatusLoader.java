/*
 * Background loader for one account's status rows. loadInBackground queries that account's cached
 * StatusDatabase. While it observes, a content observer on contentUri and the URIs below it forces
 * a reload, so each replaceAll gives a new cursor. onStopObserving unregisters that same observer
 * instance.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

public final class StatusLoader extends ContentLoader {
    private final int accountId;
    private final ContentObserver observer;

    @Override
    public Object loadInBackground() {
        return loadCursor();
    }

    StatusLoader(Context context, int accountId) {
        super(context);
        this.observer = new ForceLoadContentObserver();
        this.accountId = accountId;
    }

    public StatusCursor loadCursor() {
        return StatusDatabase.getInstance(getContext(), this.accountId).queryStatuses();
    }

    @Override
    protected boolean onStartObserving() {
        getContext().getContentResolver().registerContentObserver(StatusDatabase.contentUri, true, this.observer);
        return true;
    }

    @Override
    protected boolean onStopObserving() {
        getContext().getContentResolver().unregisterContentObserver(this.observer);
        return true;
    }
}
