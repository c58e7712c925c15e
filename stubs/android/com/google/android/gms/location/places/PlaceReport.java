/*
 * Stand-in for Google Play services: a report that the user is at a place (PlaceReport).
 */
package com.google.android.gms.location.places;

public final class PlaceReport {
}
