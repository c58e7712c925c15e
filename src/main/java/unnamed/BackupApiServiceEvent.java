/*
 * Takes its account name from the supplied AccountNameSource, and start does nothing. The request
 * and error codes are fixed at 0, so toString yields "BackupApiServiceEvent {request: 0, error:
 * 0}".
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * An Analytics Event for Backup Api Service
 */
public final class BackupApiServiceEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  public int getRequest() {
    return 0;
  }

  public int getError() {
    return 0;
  }

  @Override
  public String toString() {
    return String.format(Locale.US,
            "BackupApiServiceEvent {request: %d, error: %d}",
            getRequest(), getError());
  }
}
