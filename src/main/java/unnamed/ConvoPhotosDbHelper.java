/*
 * Builds a per-account database helper named "convo_photos".
 */
package unnamed;

import android.content.Context;

public final class ConvoPhotosDbHelper extends PerAccountDbHelper {
	public ConvoPhotosDbHelper(Context context, int accountId) {
		super(context, "convo_photos", accountId, null, 1);
	}
}
