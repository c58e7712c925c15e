package unnamed;

/**
 * Told when an ApiClient has connected, or when its connection was suspended.
 */
public interface ConnectedCallback {
    void onConnected();

    void onConnectionSuspended(int cause);
}
