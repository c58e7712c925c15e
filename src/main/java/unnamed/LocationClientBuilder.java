/*
 * ClientBuilder that creates a LocationClientImpl, reordering the arguments to match its
 * constructor and fixing the client name to locationServices, which GoogleLocationClient later
 * sends in its client_name extra.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class LocationClientBuilder extends ClientBuilder
{

    LocationClientBuilder()
    {
    }

    public LocationClientImpl createLocationClient(Context context, Looper looper, ClientSettings clientsettings, ConnectionCallbacks connectioncallbacks, ConnectionFailedListener connectionfailedlistener)
    {
        return new LocationClientImpl(context, looper, connectioncallbacks, connectionfailedlistener, "locationServices", clientsettings);
    }

    /**
     * The options object is ignored and not passed on.
     */
    public Client buildClient(Context context, Looper looper, ClientSettings clientsettings, Object obj, ConnectionCallbacks connectioncallbacks, ConnectionFailedListener connectionfailedlistener)
    {
        return createLocationClient(context, looper, clientsettings, connectioncallbacks, connectionfailedlistener);
    }
}
