/*
 * Wraps a cursor over the plan table of PlanDbHelper and reads the current row by column name. The
 * sender id and snippet getters return null when the query did not select their column, while the
 * time getters expect their columns to be present. deserializePlan parses the plan_data blob into
 * StatusData, logging and returning null when parsing fails. getPlanRecord pairs the row id with
 * the raw blob and does not parse it.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.util.Log;

public final class PlanCursor extends CursorWrapper {
    PlanCursor(Cursor cursor) {
        super(cursor);
    }

    public String getPlanId() {
        return getString(getColumnIndex("_id"));
    }

    public Plan getPlanRecord() {
        return new Plan(getPlanId(), getPlanData());
    }

    public String getLastMessageSenderId() {
        int columnIndex = getColumnIndex("plan_last_message_sender_oid");
        if (columnIndex >= 0) {
            return getString(columnIndex);
        }
        return null;
    }

    public String getConvoDisplaySnippet() {
        int columnIndex = getColumnIndex("plan_convo_display_snippet");
        if (columnIndex >= 0) {
            return getString(columnIndex);
        }
        return null;
    }

    public long getLastMessageSentTime() {
        return getLong(getColumnIndex("plan_last_message_sent_time_ms"));
    }

    public long getLastReadTime() {
        return getLong(getColumnIndex("plan_last_read_time_ms"));
    }

    /**
     * A plan is unread only when a snippet exists, both time columns are selected and the last
     * read time is earlier than the last send time. For example, read 1000 and sent 1500 give
     * -500, so the result is true, while equal times give false.
     */
    public boolean hasUnreadMessages() {
        int lastReadTimeIndex = getColumnIndex("plan_last_read_time_ms");
        int lastMessageSendTimeIndex = getColumnIndex("plan_last_message_sent_time_ms");
        if (getConvoDisplaySnippet() == null || lastReadTimeIndex < 0 || lastMessageSendTimeIndex < 0 || getLastReadTime() - getLastMessageSentTime() >= 0) {
            return false;
        }
        return true;
    }

    public String getPhotoAlbumId() {
        int columnIndex = getColumnIndex("plan_photo_album_id");
        if (columnIndex > 0) {
            return getString(columnIndex);
        }
        return null;
    }

    private byte[] getPlanData() {
        return getBlob(getColumnIndex("plan_data"));
    }

    public StatusData deserializePlan() {
        // A null blob skips parsing and yields null.
        byte[] bArr = getPlanData();
        if (bArr != null) {
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                return StatusData.parseFrom(bArr);
            } catch (ProtoParseException e) {
                if (Log.isLoggable("PlanDbHelper", Log.ERROR)) {
                    String str = "Failed to deserialize PlanData for plan ";
                    String valueOf = String.valueOf(getPlanId());
                    Log.e("PlanDbHelper", valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
                }
            }
        }
        return null;
    }
}
