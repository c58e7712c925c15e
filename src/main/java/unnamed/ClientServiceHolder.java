/*
 * Adapts a GoogleLocationClient to the ServiceHolder interface, so callers such as
 * LocationListenerRegistry can connect the client and fetch its bound service without depending on
 * the client type.
 */
package unnamed;

import android.os.IInterface;

final class ClientServiceHolder
    implements ServiceHolder
{

    private GoogleLocationClient client;

    ClientServiceHolder(GoogleLocationClient googlelocationclient)
    {
        client = googlelocationclient;
    }

    /**
     * Returns whatever the client currently exposes, cast to the location service type.
     */
    public IGoogleLocationManagerService getLocationService()
    {
        return (IGoogleLocationManagerService)client.getServiceInterface();
    }

    public IInterface getService()
    {
        return getLocationService();
    }

    public void connect()
    {
        client.connect();
    }
}
