/*
 * Stand-in for Google Play services: which places autocompletion suggests (AutocompleteFilter).
 */
package com.google.android.gms.location.places;

import java.util.List;

public final class AutocompleteFilter {
    public final int versionCode;
    public final boolean restrictToPlaceTypes;
    public final List<Integer> placeTypes;

    public AutocompleteFilter(int versionCode, boolean restrictToPlaceTypes, List<Integer> placeTypes) {
        this.versionCode = versionCode;
        this.restrictToPlaceTypes = restrictToPlaceTypes;
        this.placeTypes = placeTypes;
    }
}
