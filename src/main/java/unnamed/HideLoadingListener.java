/*
 * Stops the host fragment's pull-to-refresh spinner once any task result arrives, success or
 * failure.
 */
package unnamed;

final class HideLoadingListener implements ResultCallback {
    private PlanListFragment host;

    HideLoadingListener(PlanListFragment host) {
        this.host = host;
    }

    @Override
    public void onResult(TaskResult result) {
        host.refreshLayout.setRefreshing(false);
    }
}
