/*
 * Wraps a contact-table cursor with getters that read the current row by column name, looking up
 * the column index on each call. The boolean getters count any nonzero integer as true. getPerson
 * parses the stored blob and returns null when parsing throws.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class ContactCursor extends CursorWrapper {
  ContactCursor(Cursor cursor) {
    super(cursor);
  }

  public String getGaiaId() {
    return getString(getColumnIndex("gaia_id"));
  }

  public String getPhone() {
    return getString(getColumnIndex("phone"));
  }

  public boolean isReachable() {
    return getInt(getColumnIndex("reachable")) != 0;
  }

  public boolean isReachableStateRead() {
    return getInt(getColumnIndex("reachable_state_read")) != 0;
  }

  public byte[] getMergedPersonData() {
    return getBlob(getColumnIndex("merged_person_data"));
  }

  public Avatar getPerson() {
    try {
      return Avatar.parseFrom(getMergedPersonData());
    } catch (InvalidProtoException e) {
      return null;
    }
  }
}
