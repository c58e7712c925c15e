/*
 * Stand-in for Google Play services: the app a request is made for (ClientIdentity).
 */
package com.google.android.gms.location.internal;

import android.os.Parcelable;
import unnamed.ClientIdentityCreator;

public final class ClientIdentity {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();

    public ClientIdentity(int versionCode, int uid, String packageName) {
    }
}
