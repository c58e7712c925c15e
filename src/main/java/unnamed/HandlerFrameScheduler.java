/*
 * Frame scheduler that posts callbacks to a Handler on the given Looper with zero delay, so they
 * run from that Looper's queue rather than on a display frame. Cancel removes the same cached
 * Runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

final class HandlerFrameScheduler extends FrameScheduler {
    private Handler handler;

    public HandlerFrameScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void schedule(FrameCallbackBase frameCallbackBase) {
        this.handler.postDelayed(frameCallbackBase.getRunnable(), 0L);
    }

    @Override
    public void cancel(FrameCallbackBase frameCallbackBase) {
        this.handler.removeCallbacks(frameCallbackBase.getRunnable());
    }
}
