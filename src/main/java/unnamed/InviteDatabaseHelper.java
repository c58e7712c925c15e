/*
 * Per-account SQLite store of invites, each holding a phone number and an email address.
 * getInstance caches one helper per account id. queryInvites wraps all rows in an InviteCursor.
 * insertInvite writes a row and then notifies the invite content URI, which InviteLoader observes
 * in order to reload.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.SparseArray;

public final class InviteDatabaseHelper extends SQLiteOpenHelper {

    static final Uri INVITE_URI =
            Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/invite");

    private static final String INVITE_TABLE = "invite";
    private static final String COL_PHONE_NUMBER = "phone_number";
    private static final String COL_EMAIL_ADDRESS = "email_address";

    /**
     * Keyed by account id and guarded by the class-level lock of getInstance.
     */
    private static final SparseArray<InviteDatabaseHelper> instances = new SparseArray();

    private final int accountId;
    private final Context context;

    public static synchronized InviteDatabaseHelper getInstance(Context context, int accountId) {
        InviteDatabaseHelper convoDbHelper = instances.get(accountId);
        // The first call for an account creates the helper. Later calls return that same helper,
        // whatever context they pass.
        if (convoDbHelper == null) {
            convoDbHelper = new InviteDatabaseHelper(context, accountId);
            instances.put(accountId, convoDbHelper);
        }
        return convoDbHelper;
    }

    InviteDatabaseHelper(Context context, int accountId) {
        // The file name is "invite" + accountId + ".db", so account 7 gives invite7.db. Schema
        // version is 3.
        super(
                context.getApplicationContext(),
                "invite" + accountId + ".db",
                null,
                3);
        // The application context is kept rather than the passed one, so a cached helper never
        // holds an activity.
        this.context = context.getApplicationContext();
        this.accountId = accountId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE invite(_id INT PRIMARY KEY, phone_number TEXT,"
                + " "
                + "email_address TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it, so stored invites are lost on
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS invite");
        onCreate(db);
    }

    public InviteLoader newLoader() {
        return new InviteLoader(context, accountId);
    }

    public InviteCursor queryInvites() {
        return new InviteCursor(getReadableDatabase().query(INVITE_TABLE, null, null, null, null, null, null));
    }

    public void insertInvite(String phoneNumber, String emailAddress) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(COL_PHONE_NUMBER, phoneNumber);
            values.put(COL_EMAIL_ADDRESS, emailAddress);
            // A conflicting row is replaced instead of failing the insert.
            db.insertWithOnConflict(INVITE_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Runs only after the transaction has ended. An exception thrown inside the try skips it.
        context.getContentResolver().notifyChange(INVITE_URI, null, false);

    }
}
