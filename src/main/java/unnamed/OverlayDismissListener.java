package unnamed;

/** Listener for when the user dismisses the overlay by touching it */
interface OverlayDismissListener {
    /**
     * Called when a touch starts the fade-out. The overlay is still attached at that moment.
     */
    void onDismissed();
}
