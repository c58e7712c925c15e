package unnamed;

import android.content.Context;
import android.database.ContentObserver;

/**
 * Loads incoming friend requests.
 */
public final class IncomingFriendRequestsLoader extends ContentLoader<IncomingFriendRequestCursor> {

    // Enable contentObserver so we get notifications when the database changes.
    private final ContentObserver contentObserver = new ForceLoadContentObserver();
    private final int accountId;

    IncomingFriendRequestsLoader(Context context, int accountId) {
        super(context);
        this.accountId = accountId;
    }

    @Override
    public IncomingFriendRequestCursor loadInBackground() {
        // Loads only rows without an optimistic expiration. The cursor is handed back open and is
        // not closed here.
        return FriendRequestDbHelper.getInstance(getContext(), accountId).getIncomingRequests();
    }

    @Override
    protected boolean onStartObserving() {
        // Register observer to retrieve notifications from the incoming url.
        getContext().getContentResolver().registerContentObserver(
                FriendRequestDbHelper.INCOMING_URI, true, contentObserver);
        return true;
    }

    @Override
    protected boolean onStopObserving() {
        // Unregister observer to stop retrieving notifications from the incoming url.
        getContext().getContentResolver().unregisterContentObserver(contentObserver);
        return true;
    }
}
