/*
 * Binder interface for the place-detection service. Each call takes the caller's PlacesParams and
 * a PlacesResultCallback, and the calls that add or remove alerts or updates also take a
 * PendingIntent. Any call may throw RemoteException when the binder transaction fails.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.internal.PlacesParams;

public interface IPlaceDetectionService extends IInterface {
    void addNearbyAlert(NearbyAlertRequest nearbyAlertRequest, PlacesParams placesParams, PendingIntent pendingIntent, PlacesResultCallback placesResultCallback) throws RemoteException;
    void getCurrentPlaces(PlaceFilter placeFilter, PlacesParams placesParams, PlacesResultCallback placesResultCallback) throws RemoteException;
    /**
     * Removal takes no request object, only the params, the PendingIntent and the callback.
     */
    void removeNearbyAlert(PlacesParams placesParams, PendingIntent pendingIntent, PlacesResultCallback placesResultCallback) throws RemoteException;
    /**
     * Like removeNearbyAlert, this takes no request object, only the params, PendingIntent and
     * callback.
     */
    void removePlaceUpdates(PlacesParams placesParams, PendingIntent pendingIntent, PlacesResultCallback placesResultCallback) throws RemoteException;
    void reportPlace(PlaceReport placeReport, PlacesParams placesParams, PlacesResultCallback placesResultCallback) throws RemoteException;
    void requestPlaceUpdates(PlaceRequest placeRequest, PlacesParams placesParams, PendingIntent pendingIntent, PlacesResultCallback placesResultCallback) throws RemoteException;
}
