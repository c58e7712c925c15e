package unnamed;

/**
 * Resource ID constant
 */
public final class ThemeResourceIds {
    /**
     * A raw resource ID. It must equal the value generated for the app's resources, or lookups
     * resolve to another resource.
     */
    public final static int colorRes = 2131623937;
}
