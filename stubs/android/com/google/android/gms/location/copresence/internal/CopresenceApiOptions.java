/*
 * Stand-in for Google Play services: the options of the copresence API (CopresenceApiOptions).
 */
package com.google.android.gms.location.copresence.internal;

public final class CopresenceApiOptions {
    /** The options of a client that gives none. */
    public static final CopresenceApiOptions a = new CopresenceApiOptions(1, false, null);

    public CopresenceApiOptions(int versionCode, boolean authenticatedClient, String accountName) {
    }
}
