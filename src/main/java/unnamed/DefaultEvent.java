package unnamed;

import android.content.Context;

/** An event with no data of its own; {@link DefaultEventConverter} logs a fixed payload for it. */
public final class DefaultEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }
}
