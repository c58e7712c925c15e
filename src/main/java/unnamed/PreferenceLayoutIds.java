/*
 * Holds three fixed integer constants assigned once in a static initializer; nothing computes them
 * at run time.
 */
package unnamed;

public final class PreferenceLayoutIds {
    public static final int itemLayout;
    public static final int categoryLayout;
    public static final int widgetLayout;

    static {
        itemLayout = 2130968703;
        categoryLayout = 2130968708;
        widgetLayout = 2130968709;
    }
}
