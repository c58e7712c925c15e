package unnamed;

/**
 * Marks an observer whose saved bundle is looked up when the activity saves its state.
 */
public interface BundleConsumer {
}
