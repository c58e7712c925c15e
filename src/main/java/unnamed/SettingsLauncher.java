/*
 * Starts the settings activity for the current account from SettingsStore, finishes the calling
 * activity, and returns true.
 */
package unnamed;

import android.app.Activity;

public final class SettingsLauncher implements ActivityAction {
  @Override
  public boolean handle(Activity activity) {
    activity.startActivity(HallwayIntents.createActivityIntent(activity, "com.google.social.android.experimental.adventurelabs.hallway.main.SettingsActivity", Injector.get(activity, SettingsStore.class).getAccountId()));

    activity.finish();
    return true;
  }
}
