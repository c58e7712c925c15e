package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Logging record sent when an app has been accessed through a referrer.
 *
 */
public final class ReferrerEvent implements AnalyticsEvent {
  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    // The account is resolved from the source on every call.
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    // The values are fixed: null under %s prints "null" and false under %b prints "false".
    return String.format(Locale.US, "ReferrerEvent source=%d, referrer=%s, wasHandled=%b",
        0, null, false);
  }

}
