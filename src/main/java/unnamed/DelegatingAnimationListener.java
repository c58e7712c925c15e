/*
 * Gives a view a hardware layer while its animation runs and forwards each event to an optional
 * delegate listener. The layer is switched on at start only when bx.a(view, animation) returns
 * true. ViewStartRunnable and ViewEndRunnable are then posted to the view to set the layer and
 * later clear it. If the view or the animation is null, there is no layer handling and no
 * delegation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class DelegatingAnimationListener implements Animation.AnimationListener {
    private Animation.AnimationListener delegateListener = null;
    private boolean animationStarted = false;

    /**
     * Package-visible so the posted runnables can read it. It stays null when the view or
     * animation was null, which turns off layer handling.
     */
    View animatedView = null;

    public DelegatingAnimationListener(final View theView, final Animation theAnimation) {
        if (theView != null && theAnimation != null) {
            this.animatedView = theView;
        }
    }

    public DelegatingAnimationListener(final View theView, final Animation theAnimation,
            final Animation.AnimationListener theDelegateListener) {
        if (theView != null && theAnimation != null) {
            this.delegateListener = theDelegateListener;
            this.animatedView = theView;
        }
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        if (this.animatedView != null) {
            // The result is kept so onAnimationEnd clears the layer only for runs where the layer
            // was set.
            this.animationStarted = bx.a(this.animatedView, animation);

            if (this.animationStarted) {
                // The layer change is posted rather than applied directly, so it runs from the
                // view's message queue after this callback returns.
                this.animatedView.post(new ViewStartRunnable(this));
            }
        }

        if (this.delegateListener != null) {
            this.delegateListener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        if (this.animatedView != null && this.animationStarted) {
            this.animatedView.post(new ViewEndRunnable(this));
        }

        if (this.delegateListener != null) {
            this.delegateListener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // Repeats are only forwarded; the layer stays as set at start.
        if (this.delegateListener != null) {
            this.delegateListener.onAnimationRepeat(animation);
        }
    }
}
