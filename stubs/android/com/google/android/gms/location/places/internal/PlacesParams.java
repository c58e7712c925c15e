/*
 * Stand-in for Google Play services: who asks the places API, and in which locale (PlacesParams).
 */
package com.google.android.gms.location.places.internal;

import java.util.Locale;
import unnamed.PlayServicesVersion;

public final class PlacesParams {
    public PlacesParams(int versionCode, String clientPackageName, String localeString, String accountName,
            String gCoreClientName, String requestTag, int gCoreClientJarVersion) {
    }

    public PlacesParams(String clientPackageName, Locale locale, String accountName, String gCoreClientName,
            String requestTag) {
        this(0, clientPackageName, locale.toString(), accountName, gCoreClientName, requestTag, PlayServicesVersion.VERSION_CODE);
    }
}
