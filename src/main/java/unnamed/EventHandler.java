package unnamed;

import android.os.Bundle;

/** Fills the log record of one class of {@link AnalyticsEvent}. */
public interface EventHandler {

  void handleEvent(AnalyticsEvent event, EventResult result, Bundle extras);

  Class<? extends AnalyticsEvent> getEventClass();
}
