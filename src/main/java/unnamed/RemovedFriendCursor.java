package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Utility class for accessing specific data types in a removed friend cursor.
 */
public final class RemovedFriendCursor extends CursorWrapper {

    /* package */ RemovedFriendCursor(Cursor cursor) {
        super(cursor);
    }

    public String getGaiaId() {
        // Rows may already be past expiry unless removeExpiredRemovedFriends ran first.
        return getString(getColumnIndex(FriendRequestDbHelper.REMOVED_FRIEND_GAIA_ID_COLUMN));
    }
}
