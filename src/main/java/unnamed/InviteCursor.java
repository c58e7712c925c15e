/*
 * Cursor wrapper for invite rows that reads the phone and email columns by name, so any query it
 * wraps must include both columns.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class InviteCursor extends CursorWrapper {

    InviteCursor(Cursor cursor) {
        super(cursor);
    }

    public String getPhoneNumber() {
        return getString(getColumnIndex("phone_number"));
    }

    public String getEmailAddress() {
        return getString(getColumnIndex("email_address"));
    }

}
