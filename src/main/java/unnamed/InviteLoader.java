/*
 * Loader that queries one account's invites in the background and reloads when the invite URI is
 * notified. onStartObserving and onStopObserving register and unregister the same observer
 * instance.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

public final class InviteLoader extends ContentLoader {
    private final int accountId;
    private final ContentObserver observer = new ForceLoadContentObserver();

    @Override
    public Object loadInBackground() {
        return loadInvites();
    }

    InviteLoader(Context context, int accountId) {
        super(context);
        this.accountId = accountId;
    }

    public InviteCursor loadInvites() {
        return InviteDatabaseHelper.getInstance(getContext(), accountId).queryInvites();
    }

    @Override
    protected boolean onStartObserving() {
        // true also triggers on changes to URIs below the invite URI.
        getContext().getContentResolver().registerContentObserver(InviteDatabaseHelper.INVITE_URI, true,
                observer);
        return true;
    }

    @Override
    protected boolean onStopObserving() {
        getContext().getContentResolver().unregisterContentObserver(observer);
        return true;
    }
}
