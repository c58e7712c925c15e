/*
 * Counts incoming friend requests that are newer than the last viewed one, for FriendsTabFragment.
 * Loader 61 reads the incoming-request cursor, matching ids go into the fragment's selectedIds,
 * and updateCounts refreshes the badges.
 */
package unnamed;

import android.support.v4.content.Loader;

final class FriendsCursorLoaderCallback implements LoaderCallbacks {
    private FriendsTabFragment fragment;

    FriendsCursorLoaderCallback(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        handleCursor((IncomingFriendRequestCursor) obj);
    }

    @Override
    public final Loader onCreateLoader(int i) {
        return FriendRequestDbHelper.getInstance(this.fragment.getActivity(), this.fragment.getAccountId()).createIncomingRequestsLoader();
    }

    public final void handleCursor(IncomingFriendRequestCursor incomingFriendRequestCursor) {
        FriendsTabFragment friendsTabFragment = this.fragment;
        // Rewinds so every row is checked. Because selectedIds is a set, a cursor delivered again
        // does not count the same request twice.
        incomingFriendRequestCursor.moveToPosition(-1);
        while (incomingFriendRequestCursor.moveToNext()) {
            if (IncomingFriendRequestFreshness.isNewerThanLastViewed(incomingFriendRequestCursor, friendsTabFragment.getContext(), friendsTabFragment.getAccountId())) {
                friendsTabFragment.selectedIds.add(incomingFriendRequestCursor.getId());
            }
        }
        this.fragment.updateCounts();
    }

    @Override
    public final void onLoaderReset() {
    }
}
