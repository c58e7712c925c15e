/*
 * Stand-in for Google Play services: whether locations are available (LocationAvailability).
 */
package com.google.android.gms.location;

public final class LocationAvailability {
    public LocationAvailability(int versionCode, int locationStatus, int cellStatus, int wifiStatus,
            long elapsedRealtimeNs) {
    }
}
