/*
 * Stand-in for Google Play services: a location request with the client's own settings
 * (LocationRequestInternal).
 */
package com.google.android.gms.location.internal;

import android.os.Parcelable;
import com.google.android.gms.location.LocationRequest;
import java.util.Collections;
import java.util.List;
import unnamed.LocationRequestInternalCreator;

public final class LocationRequestInternal {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();

    /** The clients of a request that names none. */
    public static final List<ClientIdentity> a = Collections.emptyList();

    public LocationRequestInternal(int versionCode, LocationRequest request, boolean requestNlpDebugInfo,
            boolean restorePendingIntentListeners, boolean triggerUpdate, List<ClientIdentity> clients,
            String tag, boolean hideFromAppOps) {
    }
}
