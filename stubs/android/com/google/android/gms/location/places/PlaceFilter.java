/*
 * Stand-in for Google Play services: which places a query returns (PlaceFilter).
 */
package com.google.android.gms.location.places;

public final class PlaceFilter {
}
