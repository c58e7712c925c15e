/*
 * Connects swipe-to-refresh to the host fragment: each pull calls the fragment's startSync.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    private PlanListFragment host;

    RefreshAction(PlanListFragment mainFragment) {
        host = mainFragment;
    }

    @Override
    public void onRefresh() {
        host.startSync();
    }
}
