/*
 * Holds two color resource ids; ActivityThemer reads the status bar one.
 */
package unnamed;

public final class ColorResources {
    public static final int ACCENT_COLOR;
    public static final int STATUS_BAR_COLOR;

    static {
        ACCENT_COLOR = 2131427801;
        STATUS_BAR_COLOR = 2131427820;
    }
}
