package unnamed;

/**
 * Stops the host's refresh spinner on every result, whether it succeeded or failed.
 */
final class HideLoadingListener implements ResultCallback {
    private MainFragment2 host;

    HideLoadingListener(MainFragment2 host) {
        this.host = host;
    }

    @Override
    public void onResult(TaskResult result) {
        host.refreshLayout.setRefreshing(false);
    }
}
