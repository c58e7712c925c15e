/*
 * Converts a NullEventSource into a payload whose telemetry envelope carries a NameKindMessage
 * holding the event's name and count.
 */
package unnamed;

import android.os.Bundle;

/**
 * Contains logic to convert {@link NullEventSource} instances into their ProtoBuf
 * counterparts.
 */
final class ShareEventConverter implements EventConverter {
    @Override
    public void convert(AnalyticsEvent event, LogRecord record, Bundle params) {
        // Events of any other class fail here with ClassCastException before the record is
        // touched.
        fillShare((NullEventSource) event, record);
    }

    public void fillShare(NullEventSource event, LogRecord record) {
        EventPayload result = new EventPayload();

        result.telemetry = new TelemetryEnvelope();
        result.telemetry.accountInfo = new NameKindMessage();
        result.telemetry.accountInfo.name = event.getName();
        result.telemetry.accountInfo.kind = event.getCount();

        // write the result.
        record.payload = result;
    }

    @Override
    public Class<NullEventSource> getEventClass() {
        return NullEventSource.class;
    }
}
