/*
 * Stand-in for Google Play services: the status a Play services call ends with (Status).
 */
package com.google.android.gms.common.api;

import unnamed.Result;

public final class Status implements Result {
    public static final int SUCCESS = 0;
    public static final int NETWORK_ERROR = 7;
    public static final int ERROR = 13;
    public static final int API_NOT_CONNECTED = 17;

    /** The status of a call that succeeded. */
    public static final Status a = new Status(SUCCESS);

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /** Whether the call succeeded. */
    public boolean d() {
        return statusCode <= SUCCESS;
    }

    /** The status code: SUCCESS, or the error. */
    public int e() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
