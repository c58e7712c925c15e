package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Event indicating that Google Mobile Services APIs failed.
 *
 */
public final class GmsFailureEvent implements AnalyticsEvent {
  // The API enum value
  private final int gmsApi;

  // The status code
  private final int statusCode;

  // accountName is populated directly for this event.
  private String message;

  /**
   * The account name is taken as given and may be null. It is not resolved through
   * AccountNameSource.
   */
  public GmsFailureEvent(String accountName, int api, int statusCode) {
    this.message = accountName;
    this.gmsApi = api;
    this.statusCode = statusCode;
  }

  /**
   * Context must supply an EventLogger through Injector.
   */
  public void log(Context context) {
    Injector.get(context, EventLogger.class).logEvent(context, this);
  }


  public int getGmsApi() {
    return gmsApi;
  }

  public int getStatusCode() {
    return statusCode;
  }

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    // Ignores the source and returns the constructor's account name.
    return message;
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    // Locale.US keeps the digits ASCII whatever the device locale is.
    return String.format(Locale.US, "GmsFailureEvent gmsApi=%d, statusCode=%d", gmsApi, statusCode);
  }
}
