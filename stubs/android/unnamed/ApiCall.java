/*
 * Stand-in for Google Play services: a call that runs on an API's client and completes a
 * pending result (BaseImplementation.ApiMethodImpl).
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class ApiCall<C extends Client> extends BasePendingResult<Result> {
    private final ClientKey<C> clientKey;

    protected ApiCall(ClientKey<C> clientKey, GoogleApiClient client) {
        this.clientKey = clientKey;
    }

    public ClientKey<C> getClientKey() {
        return clientKey;
    }

    protected abstract void execute(C client);

    /** The result that reports the given failure. */
    public abstract Result toResult(Status status);

    /** Runs the call on the connected client, or fails it when the client is not connected. */
    public final void run(C client) {
        if (client == null || !client.isConnected()) {
            setResult(toResult(new Status(Status.API_NOT_CONNECTED)));
        } else {
            execute(client);
        }
    }
}
