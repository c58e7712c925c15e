package unnamed;

/**
 * Defines the refresh mode.
 */
public final class RefreshMode {

    /**
     * Full refresh, used when no person data is stored yet.
     */
    public static final int MODE_FULL = 1;

    /**
     * Incremental refresh, used when person data is already stored.
     */
    public static final int MODE_INCREMENTAL = 2;

    /**
     * Since the class is final, only code in this package can call this constructor.
     */
    protected RefreshMode() {
        // Not instantiateable.
    }
}
