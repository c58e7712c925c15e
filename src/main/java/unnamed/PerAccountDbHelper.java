package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * An SQLite helper whose database file belongs to one account: the name plus the account id plus
 * ".db" (name "convo_photos" and account 3 give "convo_photos3.db"). It defines no tables; a
 * subclass that needs some overrides onCreate and onUpgrade.
 */
public class PerAccountDbHelper extends SQLiteOpenHelper {
    public PerAccountDbHelper(Context context, String name, int accountId,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name + accountId + ".db", factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
