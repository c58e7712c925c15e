/*
 * Cursor over the status table that reads the status_data blob of the current row.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class StatusCursor extends CursorWrapper {
    StatusCursor(Cursor cursor) {
        super(cursor);
    }

    public byte[] getStatusData() {
        return getBlob(getColumnIndex("status_data"));
    }
}
