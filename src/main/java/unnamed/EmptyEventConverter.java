/*
 * Registered for CounterEvent, this converter ignores the event. It sets the record's payload to a
 * new EventPayload with event type 0, replacing any earlier payload.
 */
package unnamed;

import android.os.Bundle;

/**
 * Contains logic to convert {@link CounterEvent} instances into their ProtoBuf
 * counterparts.
 */
final class EmptyEventConverter implements EventConverter {
    @Override
    public void convert(AnalyticsEvent event, LogRecord record, Bundle params) {
        fillEmpty(record);
    }

    public void fillEmpty(LogRecord record) {
        EventPayload result;
        result = new EventPayload();
        result.eventType = 0;
        record.payload = result;
    }

    @Override
    public Class<CounterEvent> getEventClass() {
        return CounterEvent.class;
    }
}
