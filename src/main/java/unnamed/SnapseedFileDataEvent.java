/*
 * Wraps a FileData whose six fields toString formats as integers. The account comes from the
 * supplied source, and start is a no-op.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public class SnapseedFileDataEvent implements AnalyticsEvent {
  private final FileData fileData;

  SnapseedFileDataEvent(FileData fileData) {
    this.fileData = fileData;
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
    // A null fileData makes this throw NullPointerException, because its fields are read directly.
    return String.format(Locale.US,
        "SnapseedFileDataEvent-operation=%d filetype=%d age=%d MP-class=%d " +
        "filters=%d loadedFrom=%d",
        fileData.operation, fileData.fileType, fileData.age,
        fileData.mpClass, fileData.filters,
        fileData.loadedFrom);
  }
}
