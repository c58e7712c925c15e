/*
 * Holds the notification icon resource id that HallwayAppConfig passes into its settings.
 */
package unnamed;

public final class IconResources {
    public static final int iconResId = 2130837679;
}
