/*
 * Stand-in for Google Play services: a latitude and longitude rectangle (LatLngBounds).
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
}
