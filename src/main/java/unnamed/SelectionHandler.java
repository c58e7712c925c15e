package unnamed;

/**
 * Opens what the notifications that the user tapped lead to.
 */
public interface SelectionHandler {
    void onNotificationSelected(int accountId, NotificationInfo[] infos);
}
