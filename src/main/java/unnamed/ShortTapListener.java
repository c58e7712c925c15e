package unnamed;

/**
 * Told when a list gets a short tap.
 */
public interface ShortTapListener {
    void onShortTap();
}
