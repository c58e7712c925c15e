/*
 * When the slide-out animation ends, makes the banner INVISIBLE and runs the dismiss callback; in
 * NudgeManager's flow that callback marks the nudge read and shows the next one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class NudgeDismissListener extends AnimatorListenerAdapter {
    private NudgeManager owner;
    private Runnable onDismiss;

    NudgeDismissListener(NudgeManager nudgeManager, Runnable runnable) {
        super();
        this.owner = nudgeManager;
        this.onDismiss = runnable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.banner.setVisibility(4);
        this.onDismiss.run();
    }
}
