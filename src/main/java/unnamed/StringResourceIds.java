package unnamed;

/**
 * Resource ID constants
 */
public final class StringResourceIds {
    /**
     * Raw resource IDs. They must equal the values generated for the app's resources.
     */
    public final static int titleRes = 2131886081;
    public final static int messageRes = 2131886084;
    public final static int positiveRes = 2131886085;
    public final static int negativeRes = 2131886086;
}
