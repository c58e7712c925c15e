/*
 * Stand-in for Google Play services: a request for place updates (PlaceRequest).
 */
package com.google.android.gms.location.places;

public final class PlaceRequest {
}
