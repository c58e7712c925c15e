/*
 * Dismisses the banner on any touch. It cancels the pending timeout and removes itself from the
 * banner, so later touches in the same gesture do nothing. It then slides the banner out over 500
 * ms, with NudgeDismissListener running the dismiss callback. It consumes the event by returning
 * true.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class NudgeTouchListener
implements View.OnTouchListener {
    private NudgeManager owner;
	private Runnable onDismiss;

	NudgeTouchListener(NudgeManager nudgeManager, Runnable runnable) {
        this.owner = nudgeManager;
        this.onDismiss = runnable;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
    	NudgeManager nudgeManager = this.owner;
        Runnable runnable = this.onDismiss;
        nudgeManager.cancelDismissTimer();
        nudgeManager.banner.setOnTouchListener(null);
        nudgeManager.banner.animate().translationY(nudgeManager.banner.getHeight()).setDuration(500L)
                .setListener(new NudgeDismissListener(nudgeManager, runnable)).start();
        return true;
    }
}
