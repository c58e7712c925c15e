/*
 * Stand-in for Google Play services: the pending result that a call completes once
 * (BasePendingResult).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ResultCallback;

/** Holds the result once set and hands it to the callback on the main looper. */
public class BasePendingResult<R extends Result> implements PendingResult<R> {
    private R result;
    private ResultCallback<? super R> callback;

    public synchronized void setResult(R result) {
        this.result = result;
        deliver();
    }

    @Override
    public synchronized void setResultCallback(ResultCallback<? super R> callback) {
        this.callback = callback;
        deliver();
    }

    private void deliver() {
        if (result == null || callback == null) {
            return;
        }
        final R delivered = result;
        final ResultCallback<? super R> target = callback;
        callback = null;
        new Handler(Looper.getMainLooper()).post(() -> target.onResult(delivered));
    }
}
