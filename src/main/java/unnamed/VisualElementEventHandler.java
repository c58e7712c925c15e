package unnamed;

import android.os.Bundle;

/** Puts the action and the element path of a {@link VisualElementEvent} in the client event. */
final class VisualElementEventHandler implements EventHandler {

  @Override
  public void handleEvent(AnalyticsEvent event, EventResult result, Bundle extras) {
    VisualElementEvent elementEvent = (VisualElementEvent) event;
    ClientEvent payload = new ClientEvent();
    payload.action = elementEvent.action;
    for (VisualElement element : elementEvent.elements) {
      payload.elements.add(element.toRecord());
    }
    result.payload = payload;
  }

  @Override
  public Class<VisualElementEvent> getEventClass() {
    return VisualElementEvent.class;
  }
}
