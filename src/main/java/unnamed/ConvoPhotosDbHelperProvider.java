/*
 * Supplies the factory with a new ConvoPhotosDbHelper for each requested context and account ID.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class ConvoPhotosDbHelperProvider extends DbHelperFactory {
	@Override
	protected SQLiteOpenHelper createHelper(Context context, int accountId) {
		return new ConvoPhotosDbHelper(context, accountId);
	}
}
