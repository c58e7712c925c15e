/*
 * Keeps a per-account SQLite cache of conversation messages in one message table and tells content
 * observers when a conversation changes. Each row stores the serialized message plus its text or
 * photo URL, which acts as the match key for local rows that have no server ID yet. insertMessages
 * reconciles such rows with their server copies. Every write ends with a change notice on the
 * conversation URI that MessageCursorLoader watches.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class ConvoDbHelper extends SQLiteOpenHelper {
	/**
	 * Notifying and observing use the same URI, so both sides must build it only through this
	 * method.
	 */
	public static Uri conversationUri(String planId) {
		return Uri.parse("content://conversations.example/conversations/" + planId);
	}

	private static final SparseArray<ConvoDbHelper> instances = new SparseArray();
	private final int accountId;
	private final Context appContext;
	private final String selfId;

	/**
	 * Helpers are cached per account ID and creation is synchronized, so two callers cannot create
	 * two helpers for one account. The self ID from the first call for an account stays fixed.
	 */
	public static synchronized ConvoDbHelper getInstance(Context context, int accountId, String selfId) {
		ConvoDbHelper helper = instances.get(accountId);
		if (helper == null) {
			helper = new ConvoDbHelper(context, accountId, selfId);
			instances.put(accountId, helper);
		}
		return helper;
	}

	private ConvoDbHelper(Context context, int accountId, String selfId) {
		// Schema version 3.
		super(context.getApplicationContext(), "convo" + accountId + ".db", null, 3);
		this.appContext = context.getApplicationContext();
		this.accountId = accountId;
		this.selfId = selfId;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE message(_id INT PRIMARY KEY, message_id TEXT, conversation_id TEXT, message_text TEXT, sent_time_ms INTEGER NOT NULL, message_proto BLOB NOT NULL, message_photo_url TEXT, message_is_unsent BOOLEAN )");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops all cached messages and recreates an empty table.
		db.execSQL("DROP TABLE IF EXISTS message");
		onCreate(db);
	}

	public MessageCursorLoader loadMessages(String planId) {
		return new MessageCursorLoader(appContext, planId, accountId, selfId);
	}

	public void insertMessage(String planId, ConvoMessage message) {
		List temp = new ArrayList();
		temp.add(message);
		insertMessages(planId, temp);
	}

	/**
	 * Must run off the main thread. All messages are written in one transaction, and the change
	 * notice is sent only after the transaction ends, so a reloading loader sees the committed
	 * rows. If a write throws, the exception propagates and no notice goes out.
	 */
	public void insertMessages(String planId, List<ConvoMessage> messages) {
		Threads.ensureBackgroundThread();
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			for (ConvoMessage message : messages) {
				// Messages whose server ID is already stored anywhere in the table are skipped, so
				// fetching the same conversation again adds no duplicates. Messages with no ID are
				// always processed.
				if ((message.messageId == null) || (!messageExists(message.messageId))) {
					boolean isPhotoMessage = isPhotoMessage(message);
					// Example: a text the user sent earlier was stored with no ID. When the server
					// copy arrives with an ID, the same conversation, the same text and selfId as
					// sender, the local row gets that ID instead of a second row being added.
					if ((message.messageId != null) && (messageMatches(planId, message, isPhotoMessage))) {
						// Attach the server ID to the matching locally stored copy.
						ContentValues values = new ContentValues();
						String messageColumn = getMessageColumn(isPhotoMessage);
						String messageKey;
						if (isPhotoMessage) {
							messageKey = message.content.photo.url;
						} else {
							messageKey = message.content.text;
						}
						if (message.messageId != null) {
							values.put("message_id", message.messageId);
						}
						String msgIdIsNullAnd = "message_id IS NULL AND ";

						// Every ID-less row of this conversation with the same text or URL
						// receives the ID, not just one of them.
						db.update("message", values, "conversation_id = ? AND " + msgIdIsNullAnd + messageColumn + "= ?", new String[] { planId, messageKey });
					} else {
						ContentValues values = new ContentValues();
						if (message.messageId != null) {
							values.put("message_id", message.messageId);
						}
						values.put("conversation_id", planId);
						if (isPhotoMessage) {
							values.put("message_photo_url", message.content.photo.url);
						} else {
							values.put("message_text", message.content.text);
						}
						// message_is_unsent is left unset here; only markMessageUnsent sets it.
						values.put("sent_time_ms", message.timestamp.millis);
						values.put("message_proto", ConvoMessage.toByteArray(message));
						// A rejected row returns -1 and is only logged; the batch still commits.
						if ((db.insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_IGNORE) == -1) && (Log.isLoggable("ConvoDbHelper", Log.ERROR))) {
							Log.e("ConvoDbHelper", "Failed to insert message in conversation DB.");
						}
					}
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		notifyConversationChanged(planId);
	}

	/**
	 * Returns true only when an ID-less row with the same key exists in this plan and the message
	 * was sent by this helper's self ID. Messages from other senders are always inserted as new
	 * rows.
	 */
	private boolean messageMatches(String planId, ConvoMessage message, boolean isPhotoMessage) {
		Cursor cursor = null;
		String messageColumn = getMessageColumn(isPhotoMessage);
		String messageKey = getMessageKey(message, isPhotoMessage);
		try {
			SQLiteDatabase db = getReadableDatabase();
			String messageIdIsNullAnd = "message_id IS NULL AND ";

			cursor = db.query("message", new String[] { messageColumn }, "conversation_id = ? AND " + messageIdIsNullAnd + messageColumn + "= ?", new String[] { planId, messageKey }, null, null, null, null);
			if ((cursor.getCount() > 0) && (message.sender.id.equals(this.selfId))) {
				return true;
			}
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private boolean messageExists(String messageId) {
		Cursor cursor = null;
		try {
			SQLiteDatabase db = getReadableDatabase();
			cursor = db.query("message", new String[] { "message_id" }, "message_id=?", new String[] { messageId }, null, null, null, null);
			return (cursor.getCount() > 0);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private boolean isPhotoMessage(ConvoMessage message) {
		return message.content.photo != null;
	}

	private String getMessageColumn(boolean isPhotoMessage) {
		if (isPhotoMessage) {
			return "message_photo_url";
		}
		return "message_text";
	}

	private String getMessageKey(ConvoMessage message, boolean isPhotoMessage) {
		String messageKey = null;
		if (isPhotoMessage) {
			messageKey = message.content.photo.url;
		} else {
			messageKey = message.content.text;
		}
		return messageKey;
	}

	/**
	 * Observers registered for descendants of this URI are also notified; no observer is excluded
	 * and no network sync is requested.
	 */
	private void notifyConversationChanged(String planId) {
		Context context = this.appContext;
		android.net.Uri uri = conversationUri(planId);
		context.getContentResolver().notifyChange(uri, null, false);
	}

	/**
	 * Flags every ID-less row of the plan with the same text or URL as unsent. Rows that already
	 * have a server ID are never changed.
	 */
	public void markMessageUnsent(String planId, ConvoMessage message) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("message_is_unsent", 1);

		boolean isPhotoMessage = isPhotoMessage(message);
		String messageColumn = getMessageColumn(isPhotoMessage);
		String messageKey = getMessageKey(message, isPhotoMessage);
		String messageIdIsNullAnd = "message_id IS NULL AND ";
		db.update("message", values, "conversation_id = ? AND " + messageIdIsNullAnd + messageColumn + "= ?", new String[] { planId, messageKey });

		notifyConversationChanged(planId);
	}

	/**
	 * Deletes only the plan's ID-less rows matching by text or URL, so messages confirmed by the
	 * server stay.
	 */
	public void deleteMessage(String planId, ConvoMessage message) {
		SQLiteDatabase db = getWritableDatabase();
		boolean isPhotoMessage = isPhotoMessage(message);
		String messageColumn = getMessageColumn(isPhotoMessage);
		String messageKey = getMessageKey(message, isPhotoMessage);
		String messageIdIsNullAnd = "message_id IS NULL AND ";
		db.delete("message", "conversation_id = ? AND " + messageIdIsNullAnd + messageColumn + "= ?", new String[] { planId, messageKey });

		notifyConversationChanged(planId);
	}

	/**
	 * Must run off the main thread, and an empty array returns before the database is opened. All
	 * deletions share one transaction, and each ID gets its own change notice only after the
	 * commit.
	 */
	public void deleteConversations(String[] conversationIds) {
		Threads.ensureBackgroundThread();
		if (conversationIds.length == 0) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			int length = conversationIds.length;
			for (int i = 0; i < length; i++) {
				String conversationId = conversationIds[i];
				db.delete("message", "conversation_id = ?", new String[] { conversationId });
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		int i = 0;
		int j = conversationIds.length;
		while (i < j) {
			String conversationId = conversationIds[i];
			notifyConversationChanged(conversationId);
			i += 1;
		}
	}

}
