/*
 * Stand-in for Google Play services: the location settings a request needs
 * (LocationSettingsRequest).
 */
package com.google.android.gms.location;

public final class LocationSettingsRequest {
}
