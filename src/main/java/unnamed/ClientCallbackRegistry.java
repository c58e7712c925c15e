/*
 * Adapts this program's client types to the Play services client API: it unwraps ApiSpec and
 * ApiClient wrappers, turns ConnectedCallback and ConnectionFailedCallback objects into listener
 * adapters, and wraps Status pending results so callers receive StatusResultValue. Adapters are
 * cached per callback, so asking twice for the same callback yields the same adapter object
 * whenever the map finds the key.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.Map;

class ClientCallbackRegistry {

    private Map<ConnectedCallback, ConnectionCallbacks> connectionCallbacks = new StringMap<>();
    private Map<ConnectionFailedCallback, ConnectionFailedListener> connectionFailedCallbacks = new StringMap<>();

    public ClientCallbackRegistry() {
    }

    /**
     * Returns null rather than failing when api is not an ApiProvider, so callers must handle a
     * null Api.
     */
    public <O extends Object> Api unwrapClientApi(ApiSpec<O> api) {
		return api instanceof ApiProvider ?
		((ApiProvider) api).getApi() : null;
    }

    public ConnectionCallbacks getConnectionCallbacks(final ConnectedCallback callback) {

        ConnectionCallbacks result;

        if (connectionCallbacks.containsKey(callback)) result = connectionCallbacks.get(callback);
        else {
            result = new ConnectionCallbacksAdapter(callback);
            connectionCallbacks.put(callback, result);
        }

        return result;
    }

    public ConnectionFailedListener getConnectionFailedCallbacks(final ConnectionFailedCallback callback) {

        ConnectionFailedListener result;

        if (connectionFailedCallbacks.containsKey(callback)) result = connectionFailedCallbacks.get(callback);
        else {
            result = new ConnectionFailedAdapter(this, callback);
            connectionFailedCallbacks.put(callback, result);
        }

        return result;
    }

    /**
     * Same pattern: any ApiClient that is not a ClientProvider yields null.
     */
    public GoogleApiClient unwrapClient(final ApiClient client) {
		return client instanceof ClientProvider ?
		((ClientProvider) client).getClient() : null;
    }

    public ConnectionError toConnectionError(final ConnectionResult result) {
        return new ConnectionErrorImpl(result);
    }

    /**
     * Conversion is lazy: StatusResult.CONVERTER runs only once a callback is set and the Status
     * result arrives.
     */
    public Transformable<StatusResultValue> wrapStatusCallback(final PendingResult<Status> callback) {
        return new TransformedPendingResult<StatusResultValue, Status>(callback, StatusResult.CONVERTER);
    }
}
