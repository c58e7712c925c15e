/*
 * Posted with a 3500 ms delay to dismiss a banner nobody touched. It clears the timer reference
 * and removes the touch listener, so a touch cannot start a second dismissal. It then slides the
 * banner down by its height over 500 ms, with NudgeDismissListener running the dismiss callback at
 * the end.
 */
package unnamed;

final class NudgeTimeoutRunnable
implements Runnable {
    private NudgeManager owner;
	private Runnable onDismiss;

	NudgeTimeoutRunnable(NudgeManager nudgeManager, Runnable runnable) {
        this.owner = nudgeManager;
        this.onDismiss = runnable;
    }

    @Override
    public final void run() {
    	NudgeManager nudgeManager = this.owner;
        Runnable runnable = this.onDismiss;
        nudgeManager.cancelDismissTimer();
        nudgeManager.banner.setOnTouchListener(null);
        nudgeManager.banner.animate().translationY(nudgeManager.banner.getHeight()).setDuration(500L)
                .setListener(new NudgeDismissListener(nudgeManager, runnable)).start();
    }
}
