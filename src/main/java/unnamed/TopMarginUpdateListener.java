/*
 * Animator update listener that writes each Integer value into the list container's top margin,
 * reaching the container through the parent CollapseAnimEndListener's owner, and requests a
 * layout. The container's layout params must be RelativeLayout.LayoutParams, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

final class TopMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private CollapseAnimEndListener parent;
    
    TopMarginUpdateListener(CollapseAnimEndListener collapseAnimEndListener) {
        this.parent = collapseAnimEndListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.parent.owner.listContainer.getLayoutParams();
        layoutParams.topMargin = intValue;
        this.parent.owner.listContainer.requestLayout();
    }
}
