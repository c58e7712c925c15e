package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Utility class for accessing specific data types in an outgoing friend request cursor.
 * NOTE: Currently only supports getting gaia and phone at the moment.
 */
public final class OutgoingFriendRequestCursor extends CursorWrapper {

    /* package */ OutgoingFriendRequestCursor(Cursor cursor) {
        super(cursor);
    }

    public String getGaiaId() {
        // Null for rows stored by phone number, because insertOutgoingRequest fills only one of
        // the two identifier columns.
        return getString(getColumnIndex(FriendRequestDbHelper.GAIA_ID_COLUMN));
    }

    public String getPhoneNumber() {
        return getString(getColumnIndex(FriendRequestDbHelper.PHONE_NUMBER_COLUMN));
    }
}
