package unnamed;

/**
 * A push message that carries a notification.
 */
public final class IncomingMessage {
    public final NotificationPayload notification;

    IncomingMessage(NotificationPayload notification) {
        this.notification = notification;
    }
}
