/*
 * Wraps a FileIoFinish and formats its file action, success and duration in toString. The account
 * comes from the supplied source, and start does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class SnapseedFileIOFinishEvent implements AnalyticsEvent {
  private final FileIoFinish fileIoFinish;

  SnapseedFileIOFinishEvent(FileIoFinish fileIoFinish) {
    this.fileIoFinish = fileIoFinish;
  }

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    // Every field goes through %d, so success must be an integral type and fileIoFinish must be
    // non-null.
    return String.format(Locale.US,
        "SnapseedFileIOFinishEvent-fileIoFinish file_action=%d, success=%d, duration=%d",
        fileIoFinish.fileAction, fileIoFinish.success,
        fileIoFinish.duration);
  }
}
