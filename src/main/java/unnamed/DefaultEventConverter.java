/*
 * Fills a LogRecord for a DefaultEvent with a fixed payload that ignores the event. The payload
 * has two StringRecords with a null label and kind 0, the second also unflagged, plus a telemetry
 * envelope whose extra data is disabled.
 */
package unnamed;

import android.os.Bundle;

/**
 * Converts {@link DefaultEvent} instances into a default ProtoBuf payload.
 */
final class DefaultEventConverter implements EventConverter {
    @Override
    public void convert(AnalyticsEvent event, LogRecord record, Bundle params) {
        fillDefault(record);
    }

    /**
     * Each call builds fresh message objects, so records filled by separate calls share no state.
     */
    public void fillDefault(LogRecord record) {
        StringRecord stringRecord;
        stringRecord = new StringRecord();
        stringRecord.label = null;
        stringRecord.kind = 0;

        StringRecord labelFlag;
        labelFlag = new StringRecord();
        labelFlag.label = null;
        labelFlag.kind = 0;
        labelFlag.flagged = false;

        EnabledMessage3 extraData = new EnabledMessage3();
        extraData.enabled = false;

        EventPayload inner = new EventPayload();
        inner.stringRecord = stringRecord;
        inner.labelFlag = labelFlag;

        inner.telemetry = new TelemetryEnvelope();
        inner.telemetry.extraData = extraData;

        record.payload = inner;
    }

    @Override
    public Class<DefaultEvent> getEventClass() {
        return DefaultEvent.class;
    }
}
