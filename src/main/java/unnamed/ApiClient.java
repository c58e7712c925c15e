/*
 * Wraps one GoogleApiClient: connect and disconnect pass straight through, and each app-side
 * callback is first turned into the listener type the Play services client takes by this object's
 * own registry.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The app's handle on a Play services client; the callbacks registered here get adapters from the
 * registry.
 */
public final class ApiClient
        implements ClientProvider {

    private final GoogleApiClient client;
    /**
     * Each ApiClient creates its own registry, so adapters made here are separate from those made
     * by ApiClientBuilder.
     */
    private final ClientCallbackRegistry registry = new DefaultClientRegistry();

    ApiClient(final GoogleApiClient client) {
        this.client = client;
    }

    public void connect() {
        client.connect();
    }

    public void disconnect() {
        client.disconnect();
    }

    public void registerConnectedCallback(final ConnectedCallback callback) {
        client.registerConnectionCallbacks(registry.getConnectionCallbacks(callback));
    }

    public void registerConnectionFailedCallback(final ConnectionFailedCallback callback) {
        client.registerConnectionFailedListener(registry.getConnectionFailedCallbacks(callback));
    }

    /**
     * Gives out the wrapped client itself, so calls made on it skip the registry.
     */
    @Override
    public GoogleApiClient getClient() {
        return client;
    }
}
