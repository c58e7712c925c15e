/*
 * Base class for per-frame work that either the Choreographer or a Handler can run. Each wrapper
 * is created once on first request and then reused. As a result, schedule and cancel on the same
 * scheduler pass the same object and the removal matches.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.Choreographer;

public abstract class FrameCallbackBase {
    private Choreographer.FrameCallback frameCallback;
    private Runnable runnableCallback;

    public abstract void onFrame(long frameTime);

    @TargetApi(16)
    Choreographer.FrameCallback getFrameCallback() {
        if (this.frameCallback == null) {
            this.frameCallback = new ChoreographerFrameAdapter(this);
        }
        return this.frameCallback;
    }

    Runnable getRunnable() {
        if (this.runnableCallback == null) {
            this.runnableCallback = new HandlerFrameRunnable(this);
        }
        return this.runnableCallback;
    }
}
