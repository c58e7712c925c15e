/*
 * Forwards a Play services connection failure to a ConnectionFailedCallback after the registry
 * converts the ConnectionResult into a ConnectionError, so listeners never receive the library
 * type directly.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailedAdapter
        implements ConnectionFailedListener {

    private ClientCallbackRegistry registry;
    private ConnectionFailedCallback listener;

    ConnectionFailedAdapter(final ClientCallbackRegistry registry, final ConnectionFailedCallback listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        listener.onConnectionFailed(registry.toConnectionError(connectionResult));
    }
}
