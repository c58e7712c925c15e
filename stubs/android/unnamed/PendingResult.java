/*
 * Stand-in for Google Play services: a result that a Play services call delivers later
 * (PendingResult).
 */
package unnamed;

import com.google.android.gms.common.api.ResultCallback;

/** A result still to come; the callback gets it on the main thread. */
public interface PendingResult<R extends Result> {
    void setResultCallback(ResultCallback<? super R> callback);
}
