/*
 * Converts a DurationEvent into a CategoryTimestampMessage payload with category 0 and the event's
 * start time as its timestamp.
 */
package unnamed;

import android.os.Bundle;

/**
 * Contains logic to convert {@link DurationEvent} instances into their ProtoBuf
 * counterparts.
 */
final class DurationEventConverter implements EventConverter {
    @Override
    public void convert(AnalyticsEvent event, LogRecord record, Bundle params) {
        fillDuration((DurationEvent) event, record);
    }

    public void fillDuration(DurationEvent event, LogRecord record) {
        CategoryTimestampMessage result;
        result = new CategoryTimestampMessage();
        result.category = 0;
        // This is the elapsed-realtime value, in milliseconds, recorded by start, or 0 if start
        // was never called.
        result.timestamp = event.getStartTime();

        EventPayload result2;
        result2 = new EventPayload();
        result2.categoryTimestamp = result;

        record.payload = result2;
    }

    @Override
    public Class<DurationEvent> getEventClass() {
        return DurationEvent.class;
    }
}
