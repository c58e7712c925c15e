/*
 * * Stand-in for Google Play services: an update of a location request: its operation and the
 * listener it is for (LocationRequestUpdateData).
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;

public final class LocationRequestUpdateData {
    public final int versionCode;
    public final int operation;
    public final LocationRequestInternal request;
    public final IBinder locationListener;
    public final PendingIntent pendingIntent;
    public final IBinder callback;

    public LocationRequestUpdateData(int versionCode, int operation, LocationRequestInternal request,
            IBinder locationListener, PendingIntent pendingIntent, IBinder callback) {
        this.versionCode = versionCode;
        this.operation = operation;
        this.request = request;
        this.locationListener = locationListener;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
    }
}
