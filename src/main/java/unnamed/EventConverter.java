package unnamed;

import android.os.Bundle;

/** Fills the {@link LogRecord} of one class of {@link AnalyticsEvent}. */
public interface EventConverter {

  void convert(AnalyticsEvent event, LogRecord record, Bundle params);

  Class<? extends AnalyticsEvent> getEventClass();
}
