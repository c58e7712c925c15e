package unnamed;

/**
 * How an app's notifications look and sound: made by NotificationSettingsBuilder.
 */
public final class NotificationSettings {
    final boolean soundEnabled;
    final boolean vibrationEnabled;
    final boolean lightsEnabled;
    final boolean ongoing;
    final int iconResId;
    /** The label of the notification's open action. */
    final int actionResId;

    NotificationSettings(NotificationSettingsBuilder builder) {
        soundEnabled = builder.soundEnabled;
        vibrationEnabled = builder.vibrationEnabled;
        lightsEnabled = builder.lightsEnabled;
        ongoing = builder.ongoing;
        iconResId = builder.iconResId;
        actionResId = builder.actionResId;
    }

    /** The Notification defaults these settings turn on. */
    int getDefaults() {
        return (soundEnabled ? android.app.Notification.DEFAULT_SOUND : 0)
                | (vibrationEnabled ? android.app.Notification.DEFAULT_VIBRATE : 0)
                | (lightsEnabled ? android.app.Notification.DEFAULT_LIGHTS : 0);
    }
}
