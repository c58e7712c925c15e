/*
 * Adapts a FrameCallbackBase to Choreographer.FrameCallback by passing the Choreographer's frame
 * time, in nanoseconds, straight to onFrame.
 */
package unnamed;

import android.view.Choreographer;

final class ChoreographerFrameAdapter implements Choreographer.FrameCallback {
    private FrameCallbackBase frameCallbackBase;

    ChoreographerFrameAdapter(FrameCallbackBase frameCallbackBase) {
        this.frameCallbackBase = frameCallbackBase;
    }

    @Override
    public void doFrame(long frameTime) {
        this.frameCallbackBase.onFrame(frameTime);
    }
}
