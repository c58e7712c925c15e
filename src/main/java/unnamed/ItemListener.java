package unnamed;

/**
 * Receives clicks from the rows of a StatusAdapter.
 */
public interface ItemListener {
}
