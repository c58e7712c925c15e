package unnamed;

import android.content.Context;

/**
 * Records the experiment type and value a signed out client is part of.
 */
public final class SignedOutExperimentEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    // No account is attached to this event.
    return null;
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    // The capacity is 53 plus 4 for "null". The builder grows if the text is longer.
    StringBuilder result = new StringBuilder(53+String.valueOf((Object) null).length());
    result.append("SignedOutExperimentEvent {type: ");
    result.append(0);
    result.append(", value: ");
    result.append((String) null);
    result.append("}");
    return result.toString();
  }
}
