package unnamed;

/**
 * A view that can be cleared for reuse.
 */
public interface Resettable {
    void reset();
}
