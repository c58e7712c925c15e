/*
 * Holds one fixed integer constant, set in a static initializer.
 */
package unnamed;

public final class PreferenceThemeIds {
    public static final int theme;

    static {
        theme = 2131427358;
    }
}
