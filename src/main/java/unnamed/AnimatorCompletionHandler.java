/*
 * Restarts an Animator one frame after it ends without being cancelled, running an optional
 * completion action first. attach creates the handler and adds it as the animator's listener.
 * AnimatorStateTracker records starts and cancels, so onAnimationEnd can skip cancelled runs. On
 * the next frame FrameEndCallback does the rerun.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorCompletionHandler extends AnimatorStateTracker {
    final Runnable completionAction;
    public final Animator animator;
    private final FrameScheduler frameScheduler;
    private FrameCallbackBase frameListener = new FrameEndCallback(this);

    public static AnimatorCompletionHandler attach(Animator animator, Runnable completionAction) {
        AnimatorCompletionHandler handler = new AnimatorCompletionHandler(animator, completionAction);
        animator.addListener(handler);
        return handler;
    }

    private AnimatorCompletionHandler(Animator animator, Runnable completionAction) {
        this.animator = animator;
        this.completionAction = completionAction;
        // Reads the thread-local scheduler of the thread that calls attach, so every rerun of this
        // handler is posted through that same scheduler.
        this.frameScheduler = FrameScheduler.current();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!isCanceled(animator)) {
            frameScheduler.schedule(frameListener);
        }
    }
}
