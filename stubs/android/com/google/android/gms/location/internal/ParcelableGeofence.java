/*
 * Stand-in for Google Play services: a geofence (ParcelableGeofence).
 */
package com.google.android.gms.location.internal;

public final class ParcelableGeofence {
    public final int geofenceType;
    public final String requestId;
    public final int transitionTypes;
    public final short notificationRadius;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long notificationDuration;
    public final int loiteringDelay;
    public final int notificationInterval;

    public ParcelableGeofence(int geofenceType, String requestId, int transitionTypes, short notificationRadius,
            double latitude, double longitude, float radius, long notificationDuration,
            int loiteringDelay, int notificationInterval) {
        this.geofenceType = geofenceType;
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.notificationRadius = notificationRadius;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.notificationDuration = notificationDuration;
        this.loiteringDelay = loiteringDelay;
        this.notificationInterval = notificationInterval;
    }
}
