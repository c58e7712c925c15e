/*
 * Supplies a fixed notification configuration: an app id, a sender project string, and settings
 * with sound, vibration and lights on, a non-ongoing notification, and the icon and action
 * resources. Both the notification and background flags are set to true.
 */
package unnamed;

final class HallwayAppConfig implements NotificationModule {
    @Override
    public String getAppId() {
        return "HALLWAY_APP";
    }

    @Override
    public String getProjectNumber() {
        return "YOUR_GCM_SENDER_ID";
    }

    @Override
    public NotificationSettings getSettings() {
        return new NotificationSettingsBuilder().setSoundEnabled(true).setVibrationEnabled(true).setLightsEnabled(true).setOngoing(false)
                .setIconResId(Integer.valueOf(IconResources.iconResId)).setActionResId(ResourceIds2.actionResId).build();
    }

    @Override
    public boolean isNotificationEnabled() {
        return true;
    }

    @Override
    public boolean isBackgroundEnabled() {
        return true;
    }
}
