/*
 * Makes the banner VISIBLE, moves it down by its own height, then animates it back to zero over
 * 500 ms, so it slides in from below. The animator listener is cleared, so a dismiss listener left
 * from the last slide-out does not run at the end.
 */
package unnamed;

final class NudgeShowRunnable implements Runnable {
    private NudgeManager owner;

    NudgeShowRunnable(NudgeManager nudgeManager) {
        this.owner = nudgeManager;
    }

    @Override
    public final void run() {
    	NudgeManager nudgeManager = this.owner;
        nudgeManager.banner.setVisibility(0);
        nudgeManager.banner.setTranslationY(nudgeManager.banner.getHeight());
        nudgeManager.banner.animate().translationY(0.0f).setDuration(500L).setListener(null).start();
    }
}
