package unnamed;

import android.support.v4.app.FragmentActivity;

import java.util.List;

/**
 * Shows the onboarding pages of an account one at a time, in the providers' order: the first page
 * whose provider reports it pending. With none pending, it opens the home screen and closes the
 * onboarding activity.
 */
public final class PageFlow {
    private final FragmentActivity activity;
    private final int containerId;
    private final int accountId;
    private final List<PageProvider> providers;

    public PageFlow(FragmentActivity activity, int containerId, int accountId, List<PageProvider> providers) {
        this.activity = activity;
        this.containerId = containerId;
        this.accountId = accountId;
        this.providers = providers;
    }

    public void showNextPage() {
        for (PageProvider provider : providers) {
            if (provider.getStatus(activity, accountId) == PageStatus.PENDING) {
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(containerId, provider.createFragment()).commit();
                return;
            }
        }
        activity.startActivity(HallwayIntents.getMainIntent(activity, accountId));
        activity.finish();
    }

    /** Called by a page once it has stored its completion; moves on to the next pending page. */
    public void onPageCompleted() {
        showNextPage();
    }
}
