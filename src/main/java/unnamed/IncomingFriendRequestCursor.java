package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.util.Log;

/**
 * Utility class for accessing specific data types in an incoming friend request cursor.
 */
public final class IncomingFriendRequestCursor extends CursorWrapper {

    /* package */ IncomingFriendRequestCursor(Cursor cursor) {
        super(cursor);
    }

    public String getId() {
        return getString(getColumnIndex("_id"));
    }

    public byte[] getData() {
        return getBlob(getColumnIndex("data"));
    }

    public long getInsertTimeMs() {
        // A row without an insert time reads as 0, and the freshness check never counts it as new.
        return isNull(getColumnIndex(
                FriendRequestDbHelper.INCOMING_FRIEND_REQUEST_INSERT_TIME_MS_COLUMN)) ? 0 :
                getLong(getColumnIndex(
                        FriendRequestDbHelper.INCOMING_FRIEND_REQUEST_INSERT_TIME_MS_COLUMN));
    }

    /**
     * Convert the data in the current row into a IncomingFriendRequest.
     */
    public IncomingFriendRequest getRequest() {
        try {
            // Returns null when the stored bytes fail to parse, so callers must handle a null
            // request.
            return ProtoUtil.parseFrom(new IncomingFriendRequest(), getData());
        } catch (InvalidProtoException e) {
            FriendRequestDbHelper.logRequestEvent(Log.ERROR, "Invalid incoming request in DB.");
        }
        return null;
    }
}
