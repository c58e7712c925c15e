/*
 * Event with no account and a no-op start. toString appends null and zeros to produce
 * "OvenFreshEvent for null: Status: 0, RetryCount: 0", with the builder sized at 65 plus the four
 * characters of "null".
 */
package unnamed;

import android.content.Context;

final public class OvenFreshEvent implements AnalyticsEvent {
  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return null;
  }

  @Override
  public void start(Context context) {
  }


  @Override
  public String toString() {
    return new StringBuilder(65 + String.valueOf((String) null).length())
            .append("OvenFreshEvent for ").append((String) null).append(": Status: ")
            .append(0).append(", RetryCount: ").append(0).toString();
  }
}
