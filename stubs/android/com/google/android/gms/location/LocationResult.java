/*
 * Stand-in for Google Play services: locations delivered to a listener (LocationResult).
 */
package com.google.android.gms.location;

public final class LocationResult {
}
