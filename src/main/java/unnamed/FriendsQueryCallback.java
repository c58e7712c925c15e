/*
 * Handles "QueryFriendsTask" results. A successful result marks the friends refresh as done. When
 * no tracked query is recent, it also copies the user's down state, end time and status from the
 * result extras into the shared WhosDownModel.
 */
package unnamed;

import android.app.Activity;

final class FriendsQueryCallback implements ResultCallback {
	private WhosDownRefresher refresher;

	FriendsQueryCallback(final WhosDownRefresher refresher) {
		this.refresher = refresher;
	}

    @Override
    public void onResult(final TaskResult result) {
        WhosDownRefresher refresher = this.refresher;
        if (refresher.isValid(result)) {
            RpcRefreshTimes.markSucceeded(refresher.activity, refresher.accountId, RefreshCategory.FRIENDS);

            // Example: with lastFriendsQueryMs 100000 and lastConvoQueryMs 95000, the later value
            // is used, and the extras apply only once the clock passes 110000.
            long timeoutTimeMs = 10000;
            long lastBlockingQueryMs = Math.max(refresher.lastFriendsQueryMs, refresher.lastConvoQueryMs);
            if (lastBlockingQueryMs + timeoutTimeMs < System.currentTimeMillis()) {
                long endTimeMs = result.getExtras().getLong("userDownEndTimeMs", 0L);
                boolean down = endTimeMs > System.currentTimeMillis();
                Activity activity = refresher.activity;
                String defaultText = StatusTextFormatter.defaultStatusText(activity);
                String status = result.getExtras().getString("userDownStatus", defaultText);
                WhosDownModel model = refresher.model;
                model.setStatus(down, endTimeMs, status);
            }
        }
    }
}
