package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.util.Log;

public final class MessageCursor extends CursorWrapper {
	MessageCursor(Cursor paramCursor) {
		super(paramCursor);
	}

	/**
	 * Returns null when the stored proto cannot be parsed, so callers must expect null messages.
	 */
	public ConvoMessage getMessage() {
		ConvoMessage localConvoMessage = null;
		try {
			int i = getColumnIndex("message_proto");
			byte[] arrayOfByte = getBlob(i);
			ConvoMessage localConvoMessage1 = new ConvoMessage();
			localConvoMessage1 = ProtoUtil.mergeFrom(localConvoMessage1, arrayOfByte);
			localConvoMessage = localConvoMessage1;
		} catch (InvalidProtoException localInvalidProtoException) {
			if (Log.isLoggable("ConvoDbHelper", 6)) {
				Log.e("ConvoDbHelper", "Invalid message proto in convo");
			}
		}
		return localConvoMessage;
	}

	/**
	 * Only the value 1 counts as unsent. Rows never flagged hold NULL, which reads as 0.
	 */
	public boolean isUnsent() {
		int i = getInt(getColumnIndex("message_is_unsent"));
		return i == 1;
	}
}
