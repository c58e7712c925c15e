package unnamed;

import android.content.Context;

/** A backup's progress: its label, how many items are done, of how many, and the limit. */
public final class BackupEvent implements AnalyticsEvent {

  public String label;
  public Integer count;
  public Integer total;
  public Integer limit;

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }
}
