/*
 * Converts a LongEvent into a ValueRecord inside a telemetry envelope, which in turn sits inside a
 * new EventPayload set on the record.
 */
package unnamed;

import android.os.Bundle;

/**
 * Contains logic to convert {@link LongEvent} instances into protobuf {@link TelemetryEnvelope}
 * containing {@link ValueRecord}.
 */
final class SearchEventConverter implements EventConverter {
    @Override
    public void convert(AnalyticsEvent event, LogRecord record, Bundle params) {
        fillSearch((LongEvent) event, record);
    }

    public void fillSearch(LongEvent event, LogRecord record) {
        ValueRecord result;
        result = new ValueRecord();
        result.kind = event.getCount();
        // The value is copied only when the kind is 1. For any other count, such as 0 or 2, the
        // value stays at the message's default.
        if (result.kind == 1) {
            result.value = event.getValue();
        }

        TelemetryEnvelope envelope;
        envelope = new TelemetryEnvelope();
        envelope.valueRecord = result;

        EventPayload payload;
        payload = new EventPayload();
        payload.telemetry = envelope;

        record.payload = payload;
    }

    @Override
    public Class<LongEvent> getEventClass() {
        return LongEvent.class;
    }
}
