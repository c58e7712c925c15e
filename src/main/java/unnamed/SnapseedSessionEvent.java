/*
 * Session event that takes its account from the supplied source. start is a no-op, and the session
 * id and data getters return 0 and null.
 */
package unnamed;

import android.content.Context;

public final class SnapseedSessionEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  public int getSessionId() {
    return 0;
  }

  public SessionData getSessionData() {
    return null;
  }
}
