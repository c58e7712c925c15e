/*
 * Pager adapter with two pages: a creates FriendsTabFragment for position 0 and FriendListFragment
 * for position 1, and throws for any other position. It builds a new fragment on every call, and c
 * returns 2 to match the two cases.
 */
package unnamed;

public final class WhosDownPagerAdapter extends ci {
    public WhosDownPagerAdapter(bw fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public bm a(int position) {
        switch (position) {
            case 0:
                return new FriendsTabFragment();
            case 1:
                return new FriendListFragment();
            default:
                throw new IllegalArgumentException("Invalid item position " + position);
        }
    }

    @Override
    public int c() {
        return 2;
    }
}
