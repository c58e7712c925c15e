package unnamed;

/**
 * Told when an ApiClient could not connect.
 */
public interface ConnectionFailedCallback {
    void onConnectionFailed(ConnectionError error);
}
