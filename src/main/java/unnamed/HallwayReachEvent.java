/*
 * Analytics event carrying ReachCounts; post looks up the EventLogger via the Injector and logs
 * the event, and HallwayReachEventHandler copies the counts into the payload. Account resolution
 * defers to the given source.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class HallwayReachEvent
    implements AnalyticsEvent {
  private final ReachCounts reach;

  public HallwayReachEvent(ReachCounts reach) {
    this.reach = reach;
  }

  public ReachCounts getReach() {
    return reach;
  }

  public void post(Context context) {
    EventLogger eventLogger = (EventLogger) Injector.lookup(context, EventLogger.class);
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
    // reach must be non-null, as both counts are read from it.
    return String.format(Locale.US, "HallwayReachEvent-reach reachableCount=%d allCount=%d",
        new Object[] { reach.reachableCount, reach.allCount });
  }
}
