/*
 * At animation end, makes the target view INVISIBLE, so it keeps its layout space. It then clears
 * the listener of the view's property animator, so a later animate() run does not hide the view
 * again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideOnAnimEndListener extends AnimatorListenerAdapter {
	private View target;
	
	HideOnAnimEndListener(View view) {
		this.target = view;
	}

	@Override
    public void onAnimationEnd(Animator animation) {
        target.setVisibility(View.INVISIBLE);
        target.animate().setListener(null);
    }
}
