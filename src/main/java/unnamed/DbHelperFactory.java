package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the database helper of one account; bound in the injector for the code that keeps
 * per-account data.
 */
public abstract class DbHelperFactory {
    protected abstract SQLiteOpenHelper createHelper(Context context, int accountId);
}
