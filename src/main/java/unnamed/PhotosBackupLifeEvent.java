/*
 * Takes its account from the supplied source, and start does nothing. The event type and queue
 * length are fixed at 0, so toString gives "PhotosBackupLifeEvent {eventType: 0,
 * backupQueueLength: 0}".
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * A logging event meant to track the life cycle of a backup cycle.
 *
 *
 */
public final class PhotosBackupLifeEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  public int getEventType() {
    return 0;
  }

  public long getBackupQueueLength() {
    return 0;
  }

  @Override
  public String toString() {
    return String.format(
            Locale.US,"PhotosBackupLifeEvent {eventType: %d, backupQueueLength: %d}",
            getEventType(), getBackupQueueLength());
  }
}
