package unnamed;

/**
 * Told by preferences when their rows must be drawn again or the list rebuilt.
 */
public interface ListChangeListener {
    void onDataChanged();

    void scheduleRefresh();
}
