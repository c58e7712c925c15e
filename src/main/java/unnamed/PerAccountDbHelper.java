package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The open helper of a database kept for one account: its file is the base name followed by the
 * account id.
 */
public abstract class PerAccountDbHelper extends SQLiteOpenHelper {

  protected PerAccountDbHelper(Context context, String baseName, int accountId,
      SQLiteDatabase.CursorFactory factory, int version) {
    super(context, baseName + accountId, factory, version);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {}

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
