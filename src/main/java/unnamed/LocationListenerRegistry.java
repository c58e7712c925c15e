/*
 * Keeps the client-side callback stubs registered for location and availability updates, plus
 * whether mock mode is on, so they can be undone through the service held by the ServiceHolder.
 * Owners call removeAllListeners and disableMockModeIfEnabled while the connection is still up, as
 * LocationClientImpl.disconnect does. Remote failures surface as IllegalStateException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.internal.LocationRequestUpdateData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocationListenerRegistry
{

    /**
     * Each map goes from a key object to the stub whose binder is sent to the service when the
     * registration is dropped.
     */
    private Map<Object, AvailabilityCallbackStub> availabilityListeners;
    private Map<Object, LocationCallbackStub> locationListeners;
    /**
     * This is set only after the service call returns, so a failed setMockMode leaves the previous
     * value.
     */
    private boolean mockModeEnabled;
    private final ServiceHolder<IGoogleLocationManagerService> serviceHolder;

    public LocationListenerRegistry(ServiceHolder<IGoogleLocationManagerService> serviceholder)
    {
        mockModeEnabled = false;
        locationListeners = new HashMap<>();
        availabilityListeners = new HashMap<>();
        serviceHolder = serviceholder;
    }

    public void disableMockModeIfEnabled()
    {
        if(mockModeEnabled)
            try
            {
                setMockMode(false);
            }
            catch(RemoteException remoteexception)
            {
                throw new IllegalStateException(remoteexception);
            }
    }

    // Asks the service to drop every registered listener, then forgets them locally.
    public void removeAllListeners()
    {
        try
        {
            synchronized(locationListeners)
            {
                Iterator<LocationCallbackStub> iterator = locationListeners.values().iterator();
                while(iterator.hasNext())
                {
                    LocationListenerCallback locationlistenercallback = (LocationCallbackStub)iterator.next();
                    // Each stub's binder goes in the constructor slot that
                    // LocationRequestUpdateDataCreator fills from field 3; the availability stubs
                    // below use the field 5 slot instead.
                    if(locationlistenercallback != null)
                        serviceHolder.getService().updateLocationRequests(new LocationRequestUpdateData(1, 2, null, locationlistenercallback.asBinder(), null, null));
                }
                // If a RemoteException stops the loop midway, this clear is never reached and the
                // maps keep every entry, including ones already removed on the service side.
                locationListeners.clear();
                Iterator<AvailabilityCallbackStub> iterator1 = availabilityListeners.values().iterator();
                while(iterator1.hasNext())
                {
                    LocationResultCallback locationresultcallback = (AvailabilityCallbackStub)iterator1.next();
                    if(locationresultcallback != null)
                        serviceHolder.getService().updateLocationRequests(new LocationRequestUpdateData(1, 2, null, null, null, locationresultcallback.asBinder()));
                }
                availabilityListeners.clear();
                return;
            }
        }
        catch(RemoteException remoteexception)
        {
            throw new IllegalStateException(remoteexception);
        }
    }

    public void setMockMode(boolean flag)
        throws RemoteException
    {
        serviceHolder.connect();
        serviceHolder.getService().setMockMode(flag);
        mockModeEnabled = flag;
    }
}
