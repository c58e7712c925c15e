package unnamed;

/**
 * Resource ID constant
 */
public final class LayoutResourceIds {
    /**
     * A raw resource ID. It must equal the value generated for the app's resources.
     */
    public final static int layoutRes = 2131558934;
}
