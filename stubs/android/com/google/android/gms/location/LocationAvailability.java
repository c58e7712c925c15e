/*
 * Stand-in for Google Play services: whether locations are available (LocationAvailability).
 */
package com.google.android.gms.location;

public final class LocationAvailability {
    public final int versionCode;
    public final int locationStatus;
    public final int cellStatus;
    public final int wifiStatus;
    public final long elapsedRealtimeNs;

    public LocationAvailability(int versionCode, int locationStatus, int cellStatus, int wifiStatus,
            long elapsedRealtimeNs) {
        this.versionCode = versionCode;
        this.locationStatus = locationStatus;
        this.cellStatus = cellStatus;
        this.wifiStatus = wifiStatus;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
    }
}
