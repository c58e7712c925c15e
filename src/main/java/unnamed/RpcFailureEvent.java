/*
 * Request-failure event with no account and a no-op start. Its network getters return 0 and its
 * request-path getter returns null.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Logging record sent when a request fails.
 *
 */
public final class RpcFailureEvent implements AnalyticsEvent {
  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return null; // Not available.
  }

  @Override
  public void start(Context context) {
  }


  public int getNetworkType() {
    return 0;
  }

  public float getNetworkSpeedMbps() {
    return 0;
  }

  public Entry[] getRequestPath() {
    return null;
  }

  @Override
  public String toString() {
    // With these values, %f prints 0.000000 and the null path prints as "null", so formatting
    // raises no exception here.
    return String.format(Locale.US,
        "RpcFailureEvent networkType=%d, networkSpeedMbps=%f, requestPath=%s",
        getNetworkType(), getNetworkSpeedMbps(), getRequestPath());
  }
}
