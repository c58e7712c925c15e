/*
 * Stand-in for Google Play services: the callback of a pending result (ResultCallback). Not the
 * app's task listener unnamed.ResultCallback.
 */
package com.google.android.gms.common.api;

import unnamed.Result;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
