/*
 * Finishes an AnimatorCompletionHandler cycle on the next frame. Unless the animator was cancelled
 * or is already running again, it runs the completion action and then restarts the animator.
 */
package unnamed;

final class FrameEndCallback extends FrameCallbackBase {
    private AnimatorCompletionHandler owner;

    FrameEndCallback(AnimatorCompletionHandler animatorCompletionHandler) {
        this.owner = animatorCompletionHandler;
    }

    @Override
    public void onFrame(long frameTime) {
        // The isStarted check prevents a second start when something else restarted the animator
        // before this frame.
        if (!owner.isCanceled(owner.animator) && !owner.animator.isStarted()) {
            if (owner.completionAction != null) {
                owner.completionAction.run();
            }
            owner.animator.start();
        }
    }
}
