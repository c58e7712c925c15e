/*
 * Wraps a HallwayReachEvent's ReachCounts in a HallwayState inside a new ClientEvent payload;
 * handleEvent casts, so only HallwayReachEvent instances may be passed.
 */
package unnamed;

import android.os.Bundle;

final class HallwayReachEventHandler
  implements EventHandler
{
  @Override
  public void handleEvent(AnalyticsEvent event, EventResult result, Bundle extras)
  {
    populate((HallwayReachEvent) event, result);
  }

  public void populate(HallwayReachEvent event, EventResult result)
  {
    HallwayState state = new HallwayState();
    state.reach = event.getReach();
    ClientEvent payload = new ClientEvent();
    payload.hallway = state;
    result.payload = payload;
  }

  @Override
  public Class<HallwayReachEvent> getEventClass() {
    return HallwayReachEvent.class;
  }
}
