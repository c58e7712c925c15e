/*
 * Runs once a shown nudge has been dismissed. It queues a MarkNotificationReadTask for that nudge
 * on the owner's dispatcher, then shows the next queued nudge, so the queue advances one banner at
 * a time.
 */
package unnamed;

final class MarkReadRunnable implements Runnable {
    private NudgeManager owner;
	private HallwayNotification nudge;

    MarkReadRunnable(NudgeManager nudgeManager, HallwayNotification hallwayNotification) {
        this.owner = nudgeManager;
        this.nudge = hallwayNotification;
    }

    @Override
    public final void run() {
    	NudgeManager nudgeManager = this.owner;
        HallwayNotification hallwayNotification = this.nudge;
        Task task = new MarkNotificationReadTask(nudgeManager, "MarkNotificationAsRead", hallwayNotification);
        nudgeManager.dispatcher.execute(task);
        this.owner.showNextNudge();
    }
}
