/*
 * Asks its WhosDownRefresher to refresh conversations when a broadcast's EXTRA_ACCOUNT_ID equals
 * the refresher's current account id.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AccountChangeReceiver extends BroadcastReceiver {
	private WhosDownRefresher refresher;

	AccountChangeReceiver(WhosDownRefresher refresher) {
		this.refresher = refresher;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra reads as -1, which is the refresher's value while no account is set.
		if (refresher.accountId == intent.getIntExtra("EXTRA_ACCOUNT_ID", -1)) {
			refresher.refreshConversations();
		}
	}
}
