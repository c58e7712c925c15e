/*
 * Finishes a fade of a TutorialOverlay started by animateVisibility. When fading out, it detaches
 * the overlay from its parent. In both directions it sets isShowing, which OverlayLayout checks
 * before it handles a dismissing touch.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

/** Listener for when fade in/out animation finishes */
final class OverlayAnimatorListener extends AnimatorListenerAdapter {

    OverlayAnimatorListener(TutorialOverlay owner, boolean visible) {
        host = owner;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewGroup parent = (ViewGroup) host.overlayView.getParent();
        // A fade-in keeps the view attached, and an already detached overlay is skipped.
        if (parent != null && !visible) {
            parent.removeView(host.overlayView);
        }
        host.isShowing = visible;
    }

    private TutorialOverlay host;
    private boolean visible;
}
