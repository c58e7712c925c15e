/*
 * Frame scheduler for API 16 and later that posts callbacks to the Choreographer of the thread
 * that creates it. Schedule and cancel both use the cached wrapper from getFrameCallback, so
 * removeFrameCallback finds the object that was posted.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.Choreographer;

@TargetApi(16)
final class ChoreographerFrameScheduler extends FrameScheduler {
    private Choreographer choreographer = Choreographer.getInstance();

    public ChoreographerFrameScheduler() {
    }

    @Override
    public void schedule(FrameCallbackBase frameCallbackBase) {
        this.choreographer.postFrameCallback(frameCallbackBase.getFrameCallback());
    }

    @Override
    public void cancel(FrameCallbackBase frameCallbackBase) {
        this.choreographer.removeFrameCallback(frameCallbackBase.getFrameCallback());
    }
}
