/*
 * Stand-in for Google Play services: the client side of its place detection service
 * (IPlaceDetectionService.Stub.Proxy). No Play services app is on the device to answer, so every call fails.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.internal.PlacesParams;

/**
 * Every call here throws RemoteException and never uses the binder it holds. The real proxy writes
 * its arguments into a parcel and transacts with the remote service instead. So no callback ever
 * hears back, and no nearby alert or place update is registered.
 */
final class PlaceDetectionServiceProxy implements IPlaceDetectionService {
    private final IBinder remote;

    PlaceDetectionServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void addNearbyAlert(NearbyAlertRequest nearbyAlertRequest, PlacesParams placesParams,
            PendingIntent pendingIntent, PlacesResultCallback placesResultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getCurrentPlaces(PlaceFilter placeFilter, PlacesParams placesParams,
            PlacesResultCallback placesResultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void removeNearbyAlert(PlacesParams placesParams, PendingIntent pendingIntent,
            PlacesResultCallback placesResultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void removePlaceUpdates(PlacesParams placesParams, PendingIntent pendingIntent,
            PlacesResultCallback placesResultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void reportPlace(PlaceReport placeReport, PlacesParams placesParams,
            PlacesResultCallback placesResultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void requestPlaceUpdates(PlaceRequest placeRequest, PlacesParams placesParams,
            PendingIntent pendingIntent, PlacesResultCallback placesResultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }
}
