/*
 * Stand-in for Google Play services: what builds an API's client connection
 * (Api.AbstractClientBuilder).
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/** A builder overrides one of the two methods; the client calls buildClient. */
public abstract class ClientBuilder<C extends Client, O> {
    public C buildClient(Context context, Looper looper, ClientSettings settings, O options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        return createClient(context, looper, settings, options, callbacks, failedListener);
    }

    public C createClient(Context context, Looper looper, ClientSettings settings, O options,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        throw new UnsupportedOperationException();
    }
}
