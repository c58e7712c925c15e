package unnamed;

import android.content.Context;

/**
 * One page of the onboarding flow: says whether the account still has to see it, and makes its
 * fragment.
 */
public interface PageProvider {
    /** {@link PageStatus#PENDING} while the account has yet to complete the page. */
    int getStatus(Context context, int accountId);

    HostFragment createFragment();
}
