/*
 * Stand-in for Google Play services: the client side of its location service
 * (IGoogleLocationManagerService.Stub.Proxy). No Play services app is on the device to answer, so every call fails.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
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

/**
 * Every method except asBinder throws RemoteException at once and never touches the held binder,
 * so no location, geofence, activity or mock-location call reaches a service. A generated AIDL
 * proxy instead passes each call through the remote binder's transact and reads any return value
 * from the reply. In this stub, a caller that expects a Status or Location back gets the exception
 * in place of a reply.
 */
final class GoogleLocationManagerServiceProxy implements IGoogleLocationManagerService {
    private final IBinder remote;

    GoogleLocationManagerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void addGeofenceList(List<ParcelableGeofence> list, PendingIntent pendingintent,
            IGeofenceCallbacks igeofencecallbacks, String s) throws RemoteException {
        // This throw is the same as every other method's. A change that makes one call succeed
        // must also supply the return value that its callers would read from a reply.
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void addGeofences(GeofencingRequest geofencingrequest, PendingIntent pendingintent,
            IGeofenceCallbacks igeofencecallbacks) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public Status clearPendingIntentUpdates(PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void removeGeofencesByIds(String[] as, IGeofenceCallbacks igeofencecallbacks, String s) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public Status removeGeofencesByIntent(PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void requestLocationListenerUpdates(LocationRequest locationrequest,
            LocationListenerCallback locationlistenercallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void updateLocationRequests(LocationRequestUpdateData locationrequestupdatedata) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void checkLocationSettings(LocationSettingsRequest locationsettingsrequest,
            ISettingsCallbacks isettingscallbacks, String s) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public ActivityRecognitionResult getActivityRecognitionResult(String s) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public IBinder getBinderHandle() throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public LocationAvailability getLocationAvailabilityForPackage(String s) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public Location getLastLocation() throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public Location getLastLocationForPackage(String s) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void injectMockLocation(Location location, int i) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void removeLocationListener(LocationListenerCallback locationlistenercallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void removeActivityUpdates(PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void removePendingIntentCallback(PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void requestActivityUpdates(PendingIntent pendingintent, IGeofenceCallbacks igeofencecallbacks,
            String s) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void requestInternalIntentUpdates(LocationRequestInternal locationrequestinternal,
            PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void requestInternalListenerUpdates(LocationRequestInternal locationrequestinternal,
            LocationListenerCallback locationlistenercallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void requestLocationListenerUpdatesTagged(LocationRequest locationrequest,
            LocationListenerCallback locationlistenercallback, String s) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void requestLocationUpdatesIntent(LocationRequest locationrequest, PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void setMockLocation(Location location) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void setMockMode(boolean flag) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void scheduleLocationUpdates(long l, boolean flag, PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public Status startGestureRecognition(GestureRequest gesturerequest, PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public Status unregisterPendingIntent(PendingIntent pendingintent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void unregisterStatusCallback(IGeofenceCallbacks igeofencecallbacks, String s) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }
}
