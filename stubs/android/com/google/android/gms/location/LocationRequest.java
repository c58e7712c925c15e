/*
 * Stand-in for Google Play services: a request for location updates (LocationRequest).
 */
package com.google.android.gms.location;

import android.os.Parcelable;
import unnamed.LocationRequestCreator;

public final class LocationRequest {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new LocationRequestCreator();

    public final int versionCode;
    public final int priority;
    public final long interval;
    public final long fastestInterval;
    public final boolean explicitFastestInterval;
    public final long expirationTime;
    public final int numUpdates;
    public final float smallestDisplacement;
    public final long maxWaitTime;

    public LocationRequest(int versionCode, int priority, long interval, long fastestInterval,
            boolean explicitFastestInterval, long expirationTime, int numUpdates, float smallestDisplacement,
            long maxWaitTime) {
        this.versionCode = versionCode;
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.explicitFastestInterval = explicitFastestInterval;
        this.expirationTime = expirationTime;
        this.numUpdates = numUpdates;
        this.smallestDisplacement = smallestDisplacement;
        this.maxWaitTime = maxWaitTime;
    }
}
