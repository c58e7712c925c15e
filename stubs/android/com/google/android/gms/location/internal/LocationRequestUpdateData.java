/*
 * Stand-in for Google Play services: an update of a location request: its operation and the
 * listener it is for (LocationRequestUpdateData).
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;

public final class LocationRequestUpdateData {
    public LocationRequestUpdateData(int versionCode, int operation, LocationRequestInternal request,
            IBinder locationListener, PendingIntent pendingIntent, IBinder callback) {
    }
}
