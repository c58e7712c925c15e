package unnamed;

/**
 * Refresh callback that starts a sync on the host fragment.
 */
final class RefreshAction implements RefreshCallback {
    private MainFragment2 host;

    RefreshAction(MainFragment2 mainFragment) {
        host = mainFragment;
    }

    @Override
    public void refresh() {
        host.startSync();
    }
}
