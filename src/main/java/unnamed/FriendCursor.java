/*
 * Reads one friend row: its id, down-state end time and status, optimistic expiration and hidden
 * flag.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class FriendCursor extends CursorWrapper {
  FriendCursor(Cursor cursor) {
    super(cursor);
  }

  public String getId() {
    return getString(getColumnIndex("_id"));
  }

  public boolean isDown() {
    // A friend counts as down while its end time lies in the future, the same test getDownFriends
    // applies in SQL.
    return getDownEndTimeMs() > System.currentTimeMillis();
  }

  public long getDownEndTimeMs() {
    return getLong(getColumnIndex("down_state_end_time_ms"));
  }

  public Long getOptimisticExpirationTime() {
    return Long.valueOf(getLong(getColumnIndex("optimistic_expiration_time")));
  }

  public String getDownStatus() {
    return getString(getColumnIndex("down_state_status"));
  }

  public boolean isHidden() {
    return getInt(getColumnIndex("hidden")) != 0;
  }
}
