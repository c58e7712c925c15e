/*
 * Stand-in for Google Play services: a place to add (AddPlaceRequest).
 */
package com.google.android.gms.location.places;

import android.net.Uri;
import com.google.android.gms.maps.model.LatLng;
import java.util.List;

public final class AddPlaceRequest {
    public AddPlaceRequest(int versionCode, String name, LatLng latLng, String address,
            List<Integer> placeTypes, String phoneNumber, Uri websiteUri) {
    }
}
