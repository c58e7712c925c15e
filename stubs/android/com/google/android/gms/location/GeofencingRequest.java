/*
 * Stand-in for Google Play services: a request to watch geofences (GeofencingRequest).
 */
package com.google.android.gms.location;

public final class GeofencingRequest {
}
