/*
 * Handles menu taps from both toolbars of FriendsTabFragment, opening invitations, settings or
 * help for the three known item ids.
 */
package unnamed;

import android.view.MenuItem;

final class FriendsMenuListener implements aeo {
    private FriendsTabFragment fragment;

    FriendsMenuListener(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }

    /**
     * Returns true only when one of those three items was handled, and false for any other id.
     */
    @Override
    public final boolean a(MenuItem item) {
        boolean z = true;
        int itemId = item.getItemId();
        android.support.v4.app.FragmentActivity activity = this.fragment.getActivity();
        if (itemId == IdRes.a) {
            new InvitationActivityAction(this.fragment.getAccountId()).start(activity);
        } else if (itemId == IdRes.e) {
            new SettingsLauncher().launch(activity);
        } else if (itemId == IdRes.c) {
            new HelpLauncher().launch(activity);
        } else {
            z = false;
        }
        return z;
    }
}
