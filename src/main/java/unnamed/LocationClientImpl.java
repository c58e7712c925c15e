/*
 * Location client that adds listener cleanup to disconnect. While connected, it removes every
 * listener tracked by its LocationListenerRegistry and switches mock mode off before the base
 * disconnect runs. The registry reaches the service through the inherited serviceHolder.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.copresence.internal.CopresenceApiOptions;

public final class LocationClientImpl extends GoogleLocationClient
{

    private final LocationListenerRegistry listenerRegistry = new LocationListenerRegistry(serviceHolder);

    public LocationClientImpl(Context context, Looper looper, ConnectionCallbacks connectioncallbacks, ConnectionFailedListener connectionfailedlistener, String s, ClientSettings clientsettings, CopresenceApiOptions copresenceapioptions)
    {
        super(context, looper, connectioncallbacks, connectionfailedlistener, s, clientsettings);
        clientsettings.getAccountName();
        new CopresenceClientInitializer();
    }

    public LocationClientImpl(Context context, Looper looper, ConnectionCallbacks connectioncallbacks, ConnectionFailedListener connectionfailedlistener, String s, ClientSettings clientsettings)
    {
        this(context, looper, connectioncallbacks, connectionfailedlistener, s, clientsettings, CopresenceApiOptions.a);
    }

    public void disconnect()
    {
        // Locking the registry keeps two disconnect calls from interleaving their cleanup.
        synchronized(listenerRegistry)
        {
            if(isConnected())
            {
                // Cleanup runs before super.disconnect because it needs the live service. Any
                // failure, including the IllegalStateException the registry throws for a
                // RemoteException, is logged and the disconnect still proceeds.
                try
                {
                    listenerRegistry.removeAllListeners();
                    listenerRegistry.disableMockModeIfEnabled();
                }
                catch(Exception exception)
                {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", exception);
                }
            }
            super.disconnect();
            return;
        }
    }

    public boolean requiresLocationPermission()
    {
        return true;
    }
}
