/*
 * Reports the main setup page complete once the per-account reachability flag is true in the app's
 * private preferences, and pending otherwise. It also supplies MainFragment for that page.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class MainPageProvider implements PageProvider {
    @Override
    public int getStatus(Context context, int accountIndex) {
        final SharedPreferences prefs = context.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE);
        // A missing key defaults to false, so an account that never finished setup reports
        // pending.
        return prefs.getBoolean(WhosDownPreferences.reachabilityKey(accountIndex), false) ? PageStatus.COMPLETE : PageStatus.PENDING;
    }

    @Override
    public HostFragment createFragment() {
        return new MainFragment();
    }
}
