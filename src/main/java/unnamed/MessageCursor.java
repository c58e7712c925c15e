/*
 * Wraps a message-table cursor to decode the current row's stored message and its unsent flag.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.util.Log;

public final class MessageCursor extends CursorWrapper {
	MessageCursor(Cursor cursor) {
		super(cursor);
	}

	/**
	 * Logs and returns null when the stored bytes do not parse.
	 */
	public ConvoMessage getMessage() {
		ConvoMessage message = null;
		try {
			byte[] proto = getBlob(getColumnIndex("message_proto"));
			message = ProtoUtil.mergeFrom(new ConvoMessage(), proto);
		} catch (InvalidProtoException e) {
			if (Log.isLoggable("ConvoDbHelper", Log.ERROR)) {
				Log.e("ConvoDbHelper", "Invalid message proto in convo");
			}
		}
		return message;
	}

	public boolean isUnsent() {
		// Only a stored 1 counts as unsent.
		int i = getInt(getColumnIndex("message_is_unsent"));
		return i == 1;
	}
}
