/*
 * Holds the theme resource id that ActivityThemer applies to activities.
 */
package unnamed;

public final class ThemeResources {
    public static final int THEME;

    static {
        THEME = 2131558928;
    }
}
