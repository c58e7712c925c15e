/*
 * Takes its account from the supplied AccountNameSource, and start is a no-op. toString formats an
 * empty value, giving "MoviesDataEvent {assetsLoadedEvent: }".
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class MoviesDataEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    return String.format(
            Locale.US,"MoviesDataEvent {assetsLoadedEvent: %s}",
            "");
  }
}
