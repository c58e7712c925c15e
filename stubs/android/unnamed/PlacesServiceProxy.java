/*
 * Stand-in for Google Play services: the client side of its places service
 * (IPlacesService.Stub.Proxy). No Play services app is on the device to answer, so every call fails.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.UserDataType;
import com.google.android.gms.location.places.internal.PlacesParams;
import com.google.android.gms.location.places.personalized.PlaceAlias;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.List;

/**
 * Unlike the real proxy, which marshals its arguments and transacts with the remote binder, each
 * call in this stub throws RemoteException at once and never touches the binder it holds.
 */
final class PlacesServiceProxy implements IPlacesService {
    private final IBinder remote;

    PlacesServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The request and pending intent are ignored, so nothing is registered and the intent is never
     * sent; the remove and report calls below likewise change nothing.
     */
    @Override
    public void addNearbyAlertIntent(NearbyAlertRequest nearbyAlertRequest, PlacesParams placesParams,
            PendingIntent pendingIntent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    /**
     * No callback passed to any method here is ever called, because each call ends in
     * RemoteException before anything is sent.
     */
    @Override
    public void addPlace(AddPlaceRequest addPlaceRequest, PlacesParams placesParams,
            PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void createPlaceAlias(PlaceAlias placeAlias, String placeId, String returnPlaceId,
            PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void deletePlaceAlias(String returnPlaceId, PlacesParams placesParams,
            PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void deletePlaceAliases(List<String> aliases, PlacesParams placesParams,
            PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter,
            PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getCurrentPlacesList(PlaceFilter placeFilter, PlacesParams placesParams,
            PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getPhotoMetadata(String placeId, PlacesParams placesParams, PhotosCallbacks callback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getPlaceById(String placeId, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getPlaceDetails(String placeId, int maxAttributions, PlacesParams placesParams,
            PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getPlacePhotos(String placeId, int maxWidth, int maxHeight, int maxResults,
            PlacesParams placesParams, PhotosCallbacks callback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getPlacesByIds(List<String> placeIds, PlacesParams placesParams,
            PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getPlacesInBounds(LatLngBounds bounds, int maxResults, String placeId,
            PlaceFilter placeFilter, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getPlacesNear(LatLng latLng, PlaceFilter placeFilter, PlacesParams placesParams,
            PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void getUserDataPlaces(UserDataType userDataType, LatLngBounds latLngBounds, List<String> aliases,
            PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void removeNearbyAlertIntent(PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void removePlaceUpdatesIntent(PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void reportPlaceDirect(PlaceReport placeReport, PlacesParams placesParams) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }

    @Override
    public void requestPlaceUpdatesIntent(PlaceRequest placeRequest, PlacesParams placesParams,
            PendingIntent pendingIntent) throws RemoteException {
        throw new RemoteException("Google Play services is not installed");
    }
}
