/*
 * Takes the nudges list from a successful fetch result, replaces the manager's queue with it and
 * shows the first nudge; a null or error result leaves the queue as it was.
 */
package unnamed;

import java.util.ArrayList;

final class NudgesLoadedHandler
implements ResultCallback {
    private NudgeManager owner;

    NudgesLoadedHandler(NudgeManager nudgeManager) {
        this.owner = nudgeManager;
    }

    @Override
    public final void onResult(TaskResult taskResult) {
        if (taskResult == null || taskResult.isError()) {
            return;
        }
        ArrayList nudges = taskResult.getBundle().getParcelableArrayList("nudges");
        NudgeManager nudgeManager = this.owner;
        nudgeManager.queue.clear();
        nudgeManager.queue.addAll(nudges);
        nudgeManager.showNextNudge();
    }
}
