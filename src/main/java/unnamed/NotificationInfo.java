package unnamed;

/**
 * A notification as handlers see it: the record kept by the notification store.
 */
public final class NotificationInfo {
    final NotificationPayload record;

    NotificationInfo(NotificationPayload record) {
        this.record = record;
    }

    /** The payload whose extensions say where the notification leads. */
    public EmptyRequest getPayload() {
        return record.payload;
    }
}
