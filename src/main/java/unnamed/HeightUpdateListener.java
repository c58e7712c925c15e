/*
 * Writes each Integer value of a ValueAnimator into the target view's layout height and requests a
 * layout, so the new height takes effect every frame. An animator giving non-Integer values would
 * fail the cast.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	private View target;
	
    HeightUpdateListener(View view) {
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.target.getLayoutParams().height = intValue;
        this.target.requestLayout();
    }
}
