/*
 * Stand-in for Google Play services: a request for location updates (LocationRequest).
 */
package com.google.android.gms.location;

import android.os.Parcelable;
import unnamed.LocationRequestCreator;

public final class LocationRequest {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new LocationRequestCreator();

    public LocationRequest(int versionCode, int priority, long interval, long fastestInterval,
            boolean explicitFastestInterval, long expirationTime, int numUpdates, float smallestDisplacement,
            long maxWaitTime) {
    }
}
