/*
 * SQLite store of conversation messages, with one database file per account and one cached helper
 * per account id. insertMessages writes a batch inside one transaction, skips messages whose id is
 * already stored, and then notifies observers of the conversation's content URI. Each row keeps
 * the serialized message and its sent time next to the conversation and message ids.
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

import java.util.List;

public final class SocialMenuConvoDbHelper extends SQLiteOpenHelper {
    private static final String LOG_TAG = "SocialMenuConvoDbHelper";

    /**
     * Application context used for change notifications; taking it from ctx keeps activities out
     * of the static cache.
     */
    private final Context appContext;

    /**
     * Helpers keyed by account id; accessed only inside the synchronized getInstance.
     */
    private static final SparseArray<SocialMenuConvoDbHelper> instances = new SparseArray<>();
    private SocialMenuConvoDbHelper(final Context ctx, int accountId) {
        // The file name joins prefix, account id and suffix (account 7 gives socialmenuconvo7.db),
        // at schema version 1.
        super(ctx.getApplicationContext(), CONVO_PREFIX + accountId + SUFFIX, null, 1);
        appContext = ctx.getApplicationContext();
    }
    /**
     * Returns the cached helper for the account, or creates and caches one on the first request.
     */
    public static synchronized SocialMenuConvoDbHelper getInstance(final Context ctx, int accountId, String sharedPlan) {
        SocialMenuConvoDbHelper cacheDbHelper = instances.get(accountId);
        if (cacheDbHelper == null) {
            cacheDbHelper = new SocialMenuConvoDbHelper(ctx, accountId);
            instances.put(accountId, cacheDbHelper);
        }
        return cacheDbHelper;
    }

    private static final String CONVO_PREFIX = "socialmenuconvo";
    private static final String SUFFIX = ".db";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each message row holds the conversation id, message id, serialized message and sent
        // time, and all of them are required.
        String tableSchema = "CREATE TABLE message(_id INT PRIMARY KEY, conversation_id TEXT NOT NULL, "
                + "message_id TEXT NOT NULL, message_proto BLOB NOT NULL, message_sent_time_ms INTEGER NOT NULL)";
        db.execSQL(tableSchema);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every stored message and recreates the table.
        db.execSQL("DROP TABLE IF EXISTS message");
        onCreate(db);
    }

    public void insertMessages(String conversationId, List<ConvoMessage> messages) {
        // Requires a background thread, which is checked before any database access.
        Threads.ensureBackgroundThread();
        final SQLiteDatabase db = getWritableDatabase();
        // All inserts share one transaction. If any step throws, endTransaction runs without
        // setTransactionSuccessful and the batch is rolled back.
        db.beginTransaction();
        try {
            for (ConvoMessage message : messages) {
                // A null id skips the lookup, so such messages are always inserted, while a
                // message with a known id is skipped as a duplicate.
                if (message.messageId == null || !hasMessage(message.messageId)) {
                    final ContentValues cv = new ContentValues();
                    cv.put("conversation_id", conversationId);
                    // message_id is NOT NULL, so a message with no id is stored with an empty id.
                    cv.put("message_id", message.messageId != null ? message.messageId : "");
                    cv.put("message_proto", ConvoMessage.toByteArray(message));
                    cv.put("message_sent_time_ms", message.timestamp.millis);
                    // With CONFLICT_IGNORE a conflicting row returns -1 instead of throwing, and
                    // -1 is logged as a failure.
                    final long result = db.insertWithOnConflict("message", null, cv,
                            SQLiteDatabase.CONFLICT_IGNORE);
                    if (result == -1 && Log.isLoggable(LOG_TAG, Log.ERROR)) {
                        Log.e(LOG_TAG, "Failed to insert message in conversation DB.");
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Runs after the transaction ends, even when nothing new was inserted. String.valueOf
        // turns a null id into the text null, so the bare base URI is used only for an empty id.
        String constant = "content://com.google.social.android.experimental.adventurelabs.hallway/socialmenuconversations/";
        String valueOf = String.valueOf(conversationId);
        appContext.getContentResolver().notifyChange(Uri.parse(valueOf.length() != 0 ? constant.concat(valueOf) : new String(constant)), null, false);
    }
    /**
     * Matches message_id across all conversations, so the same id stored for another conversation
     * also counts as present. The cursor is closed in finally even when the query fails.
     */
    private boolean hasMessage(String messageId) {
        boolean hasMessage = false;
        Cursor cursor = null;
        try {
            final SQLiteDatabase db = getReadableDatabase();
            String selection = "message_id= ?";
            cursor = db.query("message", new String[]{"message_id"}, selection,
                    new String[]{ messageId }, null, null, null, null);
            hasMessage = cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return hasMessage;
    }
}
