/*
 * Converts a BackupEvent into a LogRecord payload. convert casts the event, and fillBackup copies
 * its label, count, total and limit into a LabelCountsMessage that it wraps in a new EventPayload.
 */
package unnamed;

import android.os.Bundle;

/**
 * Contains logic to convert {@link BackupEvent} instances into their ProtoBuf
 * counterparts.
 */
final class BackupEventConverter implements EventConverter {
    @Override
    public void convert(AnalyticsEvent event, LogRecord record, Bundle params) {
        // The cast throws ClassCastException for any event that is not a BackupEvent.
        fillBackup((BackupEvent) event, record);
    }

    public void fillBackup(BackupEvent event, LogRecord record) {
        LabelCountsMessage result;
        result = new LabelCountsMessage();
        result.label = event.label;
        result.count = event.count;
        result.total = event.total;
        result.limit = event.limit;

        EventPayload result2;
        result2 = new EventPayload();
        result2.labelCounts = result;

        record.payload = result2;
    }

    @Override
    public Class<BackupEvent> getEventClass() {
        return BackupEvent.class;
    }
}
