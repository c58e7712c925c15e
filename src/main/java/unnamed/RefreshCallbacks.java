package unnamed;

/**
 * Tells a section list whether a section is still loading, or continues the section before it.
 */
public interface RefreshCallbacks {
    boolean isLoading(int section);

    /** True when the section's rows follow the previous section's, under its header. */
    boolean hasPendingItems(int section);
}
