/*
 * Stand-in for Google Play services: which places autocompletion suggests (AutocompleteFilter).
 */
package com.google.android.gms.location.places;

import java.util.List;

public final class AutocompleteFilter {
    public AutocompleteFilter(int versionCode, boolean restrictToPlaceTypes, List<Integer> placeTypes) {
    }
}
