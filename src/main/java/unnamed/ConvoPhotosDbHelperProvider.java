package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class ConvoPhotosDbHelperProvider extends DbHelperFactory {
	@Override
	protected SQLiteOpenHelper createHelper(Context paramContext, int paramInt) {
		return new ConvoPhotosDbHelper(paramContext, paramInt);
	}
}
