/*
 * Runnable for Handler-based scheduling that calls onFrame with System.nanoTime() as the frame
 * time.
 */
package unnamed;

final class HandlerFrameRunnable implements Runnable {
    private FrameCallbackBase frameCallbackBase;

    HandlerFrameRunnable(FrameCallbackBase frameCallbackBase) {
        this.frameCallbackBase = frameCallbackBase;
    }

    @Override
    public void run() {
        this.frameCallbackBase.onFrame(System.nanoTime());
    }
}
