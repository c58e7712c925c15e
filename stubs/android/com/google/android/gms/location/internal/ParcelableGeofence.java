/*
 * Stand-in for Google Play services: a geofence (ParcelableGeofence).
 */
package com.google.android.gms.location.internal;

public final class ParcelableGeofence {
    public ParcelableGeofence(int geofenceType, String requestId, int transitionTypes, short notificationRadius,
            double latitude, double longitude, float radius, long notificationDuration,
            int loiteringDelay, int notificationInterval) {
    }
}
