package unnamed;

/** What a sync step's onResponse returns. */
public final class SyncResult2 {
    /** The step has read its answers. */
    public static final int DONE = 0;

    private SyncResult2() {
    }
}
