package unnamed;

import android.content.Context;
import android.database.ContentObserver;

/**
 * Loads outgoing friend requests.
 */
public final class OutgoingFriendRequestsLoader
        extends ContentLoader<OutgoingFriendRequestCursor> {

    // Enable contentObserver so we get notifications when the database changes.
    private final ContentObserver contentObserver = new ForceLoadContentObserver();
    private final int accountId;

    OutgoingFriendRequestsLoader(Context context, int accountId) {
        super(context);
        this.accountId = accountId;
    }

    @Override
    public OutgoingFriendRequestCursor loadInBackground() {
        // Loads every outgoing row, optimistic ones included, so a just-added request appears
        // before the server has it.
        return FriendRequestDbHelper.getInstance(getContext(), accountId).getOutgoingRequests();
    }

    @Override
    protected boolean onStartObserving() {
        // Register for changes outgoing dir, and all derived uris.
        getContext().getContentResolver().registerContentObserver(
                FriendRequestDbHelper.OUTGOING_URI, true, contentObserver);
        return true;
    }

    @Override
    protected boolean onStopObserving() {
        // Unregister observer to stop retrieving notifications from the outgoing url.
        getContext().getContentResolver().unregisterContentObserver(contentObserver);
        return true;
    }
}
