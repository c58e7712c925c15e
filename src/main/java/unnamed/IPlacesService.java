/*
 * Binder interface for the places data service; GeoDataClient hands out this type for its
 * connection. Every method takes the caller's PlacesParams. Most answer through a
 * PlacesResultCallback, the two photo calls use PhotosCallbacks, and five calls take no callback
 * at all. Each call may throw RemoteException.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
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

public interface IPlacesService extends IInterface {
    /**
     * The intent-based calls here and at the end of the interface take no callback, so the caller
     * gets nothing back except a thrown RemoteException.
     */
    void addNearbyAlertIntent(NearbyAlertRequest nearbyAlertRequest, PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException;
    void addPlace(AddPlaceRequest addPlaceRequest, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void createPlaceAlias(PlaceAlias placeAlias, String placeId, String returnPlaceId, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void deletePlaceAlias(String returnPlaceId, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    /**
     * Takes a list of aliases, where deletePlaceAlias takes a single id.
     */
    void deletePlaceAliases(List<String> aliases, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void getCurrentPlacesList(PlaceFilter placeFilter, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    /**
     * The photo calls report through PhotosCallbacks rather than PlacesResultCallback.
     */
    void getPhotoMetadata(String placeId, PlacesParams placesParams, PhotosCallbacks callback) throws RemoteException;
    void getPlaceById(String placeId, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void getPlaceDetails(String placeId, int maxAttributions, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void getPlacePhotos(String placeId, int maxWidth, int maxHeight, int maxResults, PlacesParams placesParams, PhotosCallbacks callback) throws RemoteException;
    /**
     * Takes a list of ids, where getPlaceById takes one.
     */
    void getPlacesByIds(List<String> placeIds, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void getPlacesInBounds(LatLngBounds bounds, int maxResults, String placeId, PlaceFilter placeFilter, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void getPlacesNear(LatLng latLng, PlaceFilter placeFilter, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void getUserDataPlaces(UserDataType userDataType, LatLngBounds latLngBounds, List<String> aliases, PlacesParams placesParams, PlacesResultCallback resultCallback) throws RemoteException;
    void removeNearbyAlertIntent(PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException;
    void removePlaceUpdatesIntent(PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException;
    /**
     * Unlike reportPlace on the detection service, this takes no callback.
     */
    void reportPlaceDirect(PlaceReport placeReport, PlacesParams placesParams) throws RemoteException;
    void requestPlaceUpdatesIntent(PlaceRequest placeRequest, PlacesParams placesParams, PendingIntent pendingIntent) throws RemoteException;
}
