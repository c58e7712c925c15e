package unnamed;

import android.app.Activity;

/**
 * Small helpers for activities.
 */
public final class ActivityUtils {
  private ActivityUtils() {
  }

  /** Has the activity build its options menu again. */
  public static void updateMenu(Activity activity) {
    activity.invalidateOptionsMenu();
  }
}
