package unnamed;

/**
 * Supplies a value.
 *
 * @param <T> the type of object provided
 */
public interface ValueProvider<T> {

    /**
     * Returns the value.
     */
    T get();
}
