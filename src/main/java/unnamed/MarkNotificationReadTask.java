/*
 * Background task that sends the nudge's text as the single key, with 2 as the third argument,
 * through the owner's request transport for the owner's account. It reports success without
 * looking at the call's outcome.
 */
package unnamed;

import android.content.Context;

final class MarkNotificationReadTask extends Task {
    private NudgeManager owner;
    private HallwayNotification nudge;

    MarkNotificationReadTask(NudgeManager nudgeManager, String name, HallwayNotification hallwayNotification) {
        super(name);
        this.owner = nudgeManager;
        this.nudge = hallwayNotification;
    }

    @Override
    protected final TaskResult doInBackground(Context context) {
        this.owner.nudgeSender.fetchWithKeys(this.owner.accountId, new String[]{this.nudge.text}, 2);
        return new TaskResult(true);
    }
}
