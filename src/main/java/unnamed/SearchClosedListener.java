package unnamed;

/**
 * Told when the text of a search box is cleared.
 */
public interface SearchClosedListener {
    void onSearchClosed();
}
