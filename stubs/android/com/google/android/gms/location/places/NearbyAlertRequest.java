/*
 * Stand-in for Google Play services: a request for alerts near places (NearbyAlertRequest).
 */
package com.google.android.gms.location.places;

public final class NearbyAlertRequest {
}
