/*
 * Binder interface for the location manager service, covering geofences, location updates by
 * listener or PendingIntent, mock locations, settings checks, activity updates and gesture
 * recognition. GoogleLocationClient returns either a local implementation of it or a
 * GoogleLocationManagerServiceProxy, and helpers reach it through a ServiceHolder. Methods that
 * return a Status or a value answer in the call itself, while the void geofence and settings
 * operations take IGeofenceCallbacks or ISettingsCallbacks objects instead. Every method can throw
 * RemoteException when the binder call fails.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.GestureRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;
import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.List;

public interface IGoogleLocationManagerService
    extends IInterface
{

    /**
     * Geofences arrive either as a raw ParcelableGeofence list with a string argument or wrapped
     * in a GeofencingRequest, and both take a callbacks object for the outcome.
     */
    public abstract void addGeofenceList(List<ParcelableGeofence> list, PendingIntent pendingintent, IGeofenceCallbacks igeofencecallbacks, String s)
        throws RemoteException;

    public abstract void addGeofences(GeofencingRequest geofencingrequest, PendingIntent pendingintent, IGeofenceCallbacks igeofencecallbacks)
        throws RemoteException;

    public abstract Status clearPendingIntentUpdates(PendingIntent pendingintent)
        throws RemoteException;

    /**
     * Removal by ids takes a callbacks object, while removal by PendingIntent returns its Status
     * directly.
     */
    public abstract void removeGeofencesByIds(String as[], IGeofenceCallbacks igeofencecallbacks, String s)
        throws RemoteException;

    public abstract Status removeGeofencesByIntent(PendingIntent pendingintent)
        throws RemoteException;

    /**
     * Listener variants pass a LocationListenerCallback binder and intent variants pass a
     * PendingIntent; the Internal variants take a LocationRequestInternal instead of a plain
     * LocationRequest.
     */
    public abstract void requestLocationListenerUpdates(LocationRequest locationrequest, LocationListenerCallback locationlistenercallback)
        throws RemoteException;

    /**
     * LocationListenerRegistry calls this with a LocationRequestUpdateData carrying a stub binder
     * to drop that listener on the service side.
     */
    public abstract void updateLocationRequests(LocationRequestUpdateData locationrequestupdatedata)
        throws RemoteException;

    /**
     * Because this returns void, the outcome is expected through the ISettingsCallbacks object
     * rather than a return value.
     */
    public abstract void checkLocationSettings(LocationSettingsRequest locationsettingsrequest, ISettingsCallbacks isettingscallbacks, String s)
        throws RemoteException;

    public abstract ActivityRecognitionResult getActivityRecognitionResult(String s)
        throws RemoteException;

    public abstract IBinder getBinderHandle()
        throws RemoteException;

    public abstract LocationAvailability getLocationAvailabilityForPackage(String s)
        throws RemoteException;

    public abstract Location getLastLocation()
        throws RemoteException;

    public abstract Location getLastLocationForPackage(String s)
        throws RemoteException;

    public abstract void injectMockLocation(Location location, int i)
        throws RemoteException;

    public abstract void removeLocationListener(LocationListenerCallback locationlistenercallback)
        throws RemoteException;

    public abstract void removeActivityUpdates(PendingIntent pendingintent)
        throws RemoteException;

    public abstract void removePendingIntentCallback(PendingIntent pendingintent)
        throws RemoteException;

    public abstract void requestActivityUpdates(PendingIntent pendingintent, IGeofenceCallbacks igeofencecallbacks, String s)
        throws RemoteException;

    public abstract void requestInternalIntentUpdates(LocationRequestInternal locationrequestinternal, PendingIntent pendingintent)
        throws RemoteException;

    public abstract void requestInternalListenerUpdates(LocationRequestInternal locationrequestinternal, LocationListenerCallback locationlistenercallback)
        throws RemoteException;

    public abstract void requestLocationListenerUpdatesTagged(LocationRequest locationrequest, LocationListenerCallback locationlistenercallback, String s)
        throws RemoteException;

    public abstract void requestLocationUpdatesIntent(LocationRequest locationrequest, PendingIntent pendingintent)
        throws RemoteException;

    public abstract void setMockLocation(Location location)
        throws RemoteException;

    /**
     * LocationListenerRegistry records the last value it sent through here, so it can turn mock
     * mode off again on disconnect.
     */
    public abstract void setMockMode(boolean flag)
        throws RemoteException;

    public abstract void scheduleLocationUpdates(long l, boolean flag, PendingIntent pendingintent)
        throws RemoteException;

    public abstract Status startGestureRecognition(GestureRequest gesturerequest, PendingIntent pendingintent)
        throws RemoteException;

    public abstract Status unregisterPendingIntent(PendingIntent pendingintent)
        throws RemoteException;

    public abstract void unregisterStatusCallback(IGeofenceCallbacks igeofencecallbacks, String s)
        throws RemoteException;
}
