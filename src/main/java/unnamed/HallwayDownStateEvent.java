/*
 * Analytics event carrying DownCounts for the hallway; post fetches the EventLogger through the
 * Injector and logs the event, and HallwayDownStateEventHandler copies the counts into the
 * payload. Account resolution delegates to the given source and onPosted does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class HallwayDownStateEvent
    implements AnalyticsEvent {

  private final DownCounts downState;

  public HallwayDownStateEvent(DownCounts downState)
  {
    this.downState = downState;
  }

  public DownCounts getDownState() {
    return downState;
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
    // downState must be non-null here, since both counts are read from it.
    return String.format(Locale.US,
        "HallwayDownStateEvent-downState downCount=%d notDownCount=%d",
        new Object[] { downState.downCount,
            downState.notDownCount });
  }
}
