package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Refresh callback that starts a sync on the host fragment.
 */
final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    private MainFragment2 host;

    RefreshAction(MainFragment2 mainFragment) {
        host = mainFragment;
    }

    @Override
    public void onRefresh() {
        host.startSync();
    }
}
