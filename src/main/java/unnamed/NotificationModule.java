package unnamed;

/**
 * An app's notification config: its id at the notification store, the push sender it registers
 * with, how its notifications look, and whether they are shown.
 */
public interface NotificationModule {
    String getAppId();

    String getProjectNumber();

    NotificationSettings getSettings();

    boolean isNotificationEnabled();

    boolean isBackgroundEnabled();
}
