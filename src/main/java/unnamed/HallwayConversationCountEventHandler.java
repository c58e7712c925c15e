/*
 * Turns a HallwayConversationCountEvent into a ClientEvent payload whose hallway state carries
 * only the conversation count.
 */
package unnamed;

import android.os.Bundle;

final class HallwayConversationCountEventHandler
  implements EventHandler
{
  @Override
  public void handleEvent(AnalyticsEvent event, EventResult result, Bundle extras)
  {
    // Only events of the class returned by getEventClass may be passed; any other type throws
    // ClassCastException here.
    populate((HallwayConversationCountEvent) event, result);
  }

  public void populate(HallwayConversationCountEvent event, EventResult result)
  {
    HallwayState state = new HallwayState();
    state.conversationCount = event.getConversationCount();
    ClientEvent payload = new ClientEvent();
    payload.hallway = state;
    result.payload = payload;
  }

  @Override
  public Class<HallwayConversationCountEvent> getEventClass() {
    return HallwayConversationCountEvent.class;
  }
}
