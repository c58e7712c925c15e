/*
 * Builds both a hallway payload with the conversation stats and a log Event whose report carries
 * the conversation id as its single tag.
 */
package unnamed;

import android.os.Bundle;

final class HallwayConversationEventHandler
  implements EventHandler
{
  @Override
  public void handleEvent(AnalyticsEvent event, EventResult result, Bundle extras)
  {
    populate((HallwayConversationEvent) event, result);
  }

  public void populate(HallwayConversationEvent event, EventResult result)
  {
    HallwayState state = new HallwayState();
    state.conversation = event.getCounts();
    ClientEvent payload = new ClientEvent();
    payload.hallway = state;
    result.payload = payload;
    // The tag array always has one slot, so a null conversation id yields a one-element array
    // holding null.
    StringList tags = new StringList();
    tags.values = new String[] { event.getConversationId() };
    Report report = new Report();
    report.tags = tags;
    Event logEvent = new Event();
    logEvent.report = report;
    result.event = logEvent;
  }

  @Override
  public Class<HallwayConversationEvent> getEventClass() {
    return HallwayConversationEvent.class;
  }
}
