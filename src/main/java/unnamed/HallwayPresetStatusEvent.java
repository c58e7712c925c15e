/*
 * Analytics event carrying a preset status string; post obtains the EventLogger from the Injector
 * and logs it, and HallwayPresetStatusEventHandler copies the string into the hallway payload.
 * Account resolution delegates to the given source.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class HallwayPresetStatusEvent
    implements AnalyticsEvent {
  private final String presetStatus;

  public HallwayPresetStatusEvent(String presetStatus) {
    this.presetStatus = presetStatus;
  }

  public String getPresetStatus() {
    return presetStatus;
  }

  public void post(Context context) {
    EventLogger eventLogger =
        (EventLogger) Injector.lookup(context, EventLogger.class);
    eventLogger.log(context, this);
  }

  @Override
  public String resolveAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void onPosted(Context context) {
  }

  @Override
  public String toString() {
    // A null status prints as "null" rather than throwing.
    return String.format(Locale.US,
        "HallwayPresetStatusEvent-hallway presetStatus=%s",
        new Object[] { this.presetStatus });
  }
}
