/*
 * Handles "GetConversationTask" results: a non-null, error-free result records a successful
 * conversation refresh for the refresher's account.
 */
package unnamed;

final class ConversationQueryCallback implements ResultCallback {
	private WhosDownRefresher refresher;

	ConversationQueryCallback(final WhosDownRefresher refresher) {
		this.refresher = refresher;
	}

    @Override
    public void onResult(final TaskResult result) {
        WhosDownRefresher refresher = this.refresher;
        if (refresher.isValid(result)) {
            RpcRefreshTimes.markSucceeded(refresher.activity, refresher.accountId, RefreshCategory.CONVOS);
        }
    }
}
