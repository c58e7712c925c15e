/*
 * Passes position 0 to the main activity's pager through b; in WhosDownPagerAdapter that position
 * creates FriendsTabFragment.
 */
package unnamed;

import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;

public final class FirstTabClickListener implements View.OnClickListener {
    private WhosDownMainActivity activity;

    public FirstTabClickListener(WhosDownMainActivity whosDownMainActivity) {
        this.activity = whosDownMainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.pager.b(0);
    }
}
