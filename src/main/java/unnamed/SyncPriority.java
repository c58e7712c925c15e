package unnamed;

/** The order in which the steps of the sync providers run. */
public final class SyncPriority {
    public static final int PRIMARY = 0;
    public static final int SECONDARY = 1;

    private SyncPriority() {
    }
}
