package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Makes the open helper of a database, bound in the root injector.
 */
public abstract class DbHelperFactory {

  protected abstract SQLiteOpenHelper createHelper(Context context, int version);
}
