/*
 * Collects notification settings through chained setters that each return this same builder, and
 * build copies the current values into a new NotificationSettings.
 */
package unnamed;

/**
 * Builds NotificationSettings; everything is off until set.
 */
public final class NotificationSettingsBuilder {
    /**
     * Package-private so the NotificationSettings constructor can read them; Java's defaults leave
     * each flag false and each id 0 until a setter runs.
     */
    boolean soundEnabled;
    boolean vibrationEnabled;
    boolean lightsEnabled;
    boolean ongoing;
    int iconResId;
    int actionResId;

    public NotificationSettingsBuilder setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        return this;
    }

    public NotificationSettingsBuilder setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
        return this;
    }

    public NotificationSettingsBuilder setLightsEnabled(boolean enabled) {
        lightsEnabled = enabled;
        return this;
    }

    public NotificationSettingsBuilder setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /**
     * The Integer is unboxed on assignment, so passing null throws NullPointerException.
     */
    public NotificationSettingsBuilder setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public NotificationSettingsBuilder setActionResId(int actionResId) {
        this.actionResId = actionResId;
        return this;
    }

    /**
     * Each call returns a separate object holding copies of the values, so setter calls made
     * afterwards don't change settings already built.
     */
    public NotificationSettings build() {
        return new NotificationSettings(this);
    }
}
