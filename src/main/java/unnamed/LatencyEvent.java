package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Logs latency data for a single operation.
 *
 */
public final class LatencyEvent implements AnalyticsEvent {
  /**
   * Stays null unless setAccountName is called.
   */
  private String accountName;
  // Identifier of the kind of latency event.
  public final int eventCode;

  public LatencyEvent(int eventCode) {
    this.eventCode = eventCode;
  }

  public void log(Context context) {
    Injector.get(context, EventLogger.class).logEvent(context, this);
  }

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    // The source is not consulted here, so null means no account is attached.
    return accountName;
  }

  /**
   * Optional account name associated with this latency event.
   */
  public LatencyEvent setAccountName(String accountName) {
    // Returns this so calls can chain, e.g. new
    // LatencyEvent(code).setAccountName(name).log(context).
    this.accountName = accountName;
    return this;
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    // Locale.US keeps the event code in ASCII digits.
    return String.format(Locale.US, "LatencyEvent eventCode=%d", eventCode);
  }
}
