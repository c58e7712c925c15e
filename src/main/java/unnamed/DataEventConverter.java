/*
 * Converts a CrashEvent into a payload holding a BooleanPairMessage. Its enabled flag is always
 * true, and its visible flag reports whether the crash happened in the foreground.
 */
package unnamed;

import android.os.Bundle;

/**
 * Contains logic to convert {@link CrashEvent}
 * instances into their ProtoBuf counterparts.
 */
final class DataEventConverter implements EventConverter {
    @Override
    public void convert(AnalyticsEvent event, LogRecord record, Bundle params) {
        // Any other event type fails this cast with ClassCastException.
        fillData((CrashEvent) event, record);
    }

    public void fillData(CrashEvent event, LogRecord record) {
        EventPayload result;
        result = new EventPayload();

        BooleanPairMessage pair = new BooleanPairMessage();
        pair.enabled = true;
        pair.visible = event.isForegroundCrash();

        result.booleanPair = pair;
        record.payload = result;
    }

    @Override
    public Class<CrashEvent> getEventClass() {
        return CrashEvent.class;
    }
}
