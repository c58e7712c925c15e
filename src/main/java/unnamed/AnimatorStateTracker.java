/*
 * Records, for each Animator, whether its latest run was cancelled. A start stores false, a cancel
 * stores true, and isCanceled reads the stored flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorStateTracker extends AnimatorListenerAdapter {
    private android.support.v4.util.SimpleArrayMap<Animator, Boolean> endStates = new android.support.v4.util.SimpleArrayMap<>();

    @Override
    public void onAnimationStart(Animator animator) {
        this.endStates.put(animator, Boolean.valueOf(false));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.endStates.put(animator, Boolean.valueOf(true));
    }

    public final boolean isCanceled(Animator animator) {
        // An animator that has never started or been cancelled has no entry, so containsKey makes
        // this return false instead of unboxing null.
        return this.endStates.containsKey(animator) && this.endStates.get(animator).booleanValue();
    }
}
