/*
 * Reads the phone_number column of the current friend phone-number row.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class FriendPhoneNumberCursor extends CursorWrapper {
  FriendPhoneNumberCursor(Cursor cursor) {
    super(cursor);
  }

  public String getPhoneNumber() {
    return getString(getColumnIndex("phone_number"));
  }
}
