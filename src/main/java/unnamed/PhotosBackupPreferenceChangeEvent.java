/*
 * Preference change event that takes its account from the supplied source and does nothing on
 * start. Preference, change and actor all return 0, so toString reads
 * "PhotosBackupPreferenceChangeEvent {preference: 0, change: 0, actor: 0}".
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 *  Logging event representing a backup preference change.
 */
public final class PhotosBackupPreferenceChangeEvent implements AnalyticsEvent  {
  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  public int getPreference() {
    return 0;
  }

  public int getChange() {
    return 0;
  }

  public int getActor() {
    return 0;
  }

  @Override
  public String toString() {
    return String.format(
            Locale.US,
            "PhotosBackupPreferenceChangeEvent {preference: %d, change: %d, actor: %d}",
            getPreference(), getChange(), getActor());
  }
}
