/*
 * Copies a HallwayPresetStatusEvent's status string into a fresh HallwayState and sets it as the
 * result's ClientEvent payload, leaving result.event as it was.
 */
package unnamed;

import android.os.Bundle;

final class HallwayPresetStatusEventHandler
    implements EventHandler
{
  @Override
  public void handleEvent(AnalyticsEvent event, EventResult result, Bundle extras)
  {
    // Any event not of getEventClass's type throws ClassCastException here.
    populate((HallwayPresetStatusEvent) event, result);
  }

  public void populate(HallwayPresetStatusEvent event, EventResult result)
  {
    HallwayState state = new HallwayState();
    state.presetStatus = event.getPresetStatus();
    ClientEvent payload = new ClientEvent();
    payload.hallway = state;
    result.payload = payload;
  }

  @Override
  public Class<HallwayPresetStatusEvent> getEventClass() {
    return HallwayPresetStatusEvent.class;
  }
}
