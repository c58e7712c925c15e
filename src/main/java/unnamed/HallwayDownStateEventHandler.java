/*
 * Converts a HallwayDownStateEvent into a ClientEvent payload whose hallway state holds only the
 * down counts; events of any other class fail the cast in handleEvent.
 */
package unnamed;

import android.os.Bundle;

final class HallwayDownStateEventHandler implements EventHandler
{
  @Override
  public void handleEvent(AnalyticsEvent event, EventResult result, Bundle extras)
  {
    populate((HallwayDownStateEvent) event, result);
  }

  public void populate(HallwayDownStateEvent event, EventResult result)
  {
    HallwayState state = new HallwayState();
    state.downState = event.getDownState();
    ClientEvent payload = new ClientEvent();
    payload.hallway = state;
    result.payload = payload;
  }

  @Override
  public Class<HallwayDownStateEvent> getEventClass() {
    return HallwayDownStateEvent.class;
  }
}
