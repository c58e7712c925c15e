/*
 * Passes position 1 to the main activity's pager through b; in WhosDownPagerAdapter that position
 * creates FriendListFragment.
 */
package unnamed;

import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;

public final class SecondTabClickListener implements View.OnClickListener {
    private WhosDownMainActivity activity;

    public SecondTabClickListener(WhosDownMainActivity whosDownMainActivity) {
        this.activity = whosDownMainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.pager.b(1);
    }
}
