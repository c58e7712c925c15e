/*
 * Stores suggested statuses in a one-table SQLite file for each account id. getInstance keeps one
 * helper per account. replaceAll swaps the whole table in one transaction off the main thread,
 * then notifies contentUri, which StatusLoader watches in order to reload. queryStatuses returns a
 * cursor over all rows.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.SparseArray;

public final class StatusDatabase extends SQLiteOpenHelper {
    static final Uri contentUri = Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/status");
    /**
     * Accessed only inside getInstance, under its class lock; later calls for the same account
     * return the helper cached by the first call.
     */
    private static final SparseArray<StatusDatabase> instances = new SparseArray<>();
    private final int accountId;
    private final Context context;

    public static synchronized StatusDatabase getInstance(Context context, int accountId) {
        StatusDatabase instance = instances.get(accountId);
        if (instance == null) {
            instance = new StatusDatabase(context, accountId);
            instances.put(accountId, instance);
        }

        return instance;
    }

    StatusDatabase(Context context, int accountId) {
        // Account 5, for example, uses the file status5.db at version 1; the application context
        // serves both the helper and the field.
        super(context.getApplicationContext(), "status" + accountId + ".db", null, 1);
        this.context = context.getApplicationContext();
        this.accountId = accountId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE status(_id INT PRIMARY KEY, status_data BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any version change drops the table, and the statuses come back only when they are next
        // fetched.
        database.execSQL("DROP TABLE IF EXISTS status");
        onCreate(database);
    }

    public StatusLoader newLoader() {
        return new StatusLoader(this.context, this.accountId);
    }

    public StatusCursor queryStatuses() {
        SQLiteDatabase db = getReadableDatabase();
        return new StatusCursor(db.query("status", null, null, null, null, null, null));
    }

    public void replaceAll(SuggestedStatus[] statuses) {
        // Must run off the main thread; this is checked before the database is opened.
        Threads.ensureBackgroundThread();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete and the inserts share one transaction. An exception before
            // setTransactionSuccessful rolls back to the old rows, and an empty array leaves the
            // table empty.
            db.delete("status", null, null);
            for (SuggestedStatus status : statuses) {
                ContentValues values = new ContentValues();
                values.put("status_data", SuggestedStatus.toByteArray(status));
                db.insert("status", null, values);
            }
            db.setTransactionSuccessful();
            // The change notification is only reached when every insert has been made without an
            // exception.
            context.getContentResolver().notifyChange(contentUri, null, false);
        } finally {
            db.endTransaction();
        }
    }
}
