/*
 * Stand-in for Google Play services: a name the user gave a place (PlaceAlias).
 */
package com.google.android.gms.location.places.personalized;

public final class PlaceAlias {
    public PlaceAlias(int versionCode, String alias) {
    }
}
