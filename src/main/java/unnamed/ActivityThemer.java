/*
 * Applies the shared theme, status bar color, soft-input mode and requested orientation to an
 * activity; both screen fragments call it while creating their views.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public final class ActivityThemer {
    public static void applyTheme(Activity activity) {
        activity.setTheme(ThemeResources.THEME);
        // The status bar color setter exists only from API 21, so older devices skip that step.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(ColorResources.STATUS_BAR_COLOR));
        }
        activity.getWindow().setSoftInputMode(16);
        activity.setRequestedOrientation(1);
    }
}
