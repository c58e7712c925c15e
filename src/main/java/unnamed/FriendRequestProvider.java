/*
 * Reports the friend request page as pending until the invite screen is either seen or marked to
 * be skipped, and supplies FriendRequestFragment for that page.
 */
package unnamed;

import android.content.Context;

public final class FriendRequestProvider implements PageProvider {
    @Override
    public int getStatus(Context context, int accountId) {
        return !WhosDownPreferences.hasSeenInviteFriendsInterstitial(context, accountId) && !WhosDownPreferences.shouldSkipInviteInterstitial(context, accountId) ? PageStatus.PENDING : PageStatus.COMPLETE;
    }

    @Override
    public HostFragment createFragment() {
        return new FriendRequestFragment();
    }
}
