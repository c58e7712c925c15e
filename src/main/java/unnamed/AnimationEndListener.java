/*
 * Clears the b field of a bm state when its animation ends and, when b was set, calls back bx.a
 * with that state and its c field. This happens after the base listener has done its own end
 * handling.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

final class AnimationEndListener extends DelegatingAnimationListener {
    private bx animationHost;
    private bm animationState;

    AnimationEndListener(final bx animationHost, final View view, final Animation animation,
            final bm animationState) {
        super(view, animation);
        this.animationHost = animationHost;
        this.animationState = animationState;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        super.onAnimationEnd(animation);
        // b is set to null before bx.a runs, so a later end event skips the call unless something
        // has set b again.
        if (this.animationState.b != null) {
            this.animationState.b = null;
            this.animationHost.a(this.animationState, this.animationState.c, 0, 0, false);
        }
    }
}
