/*
 * Background task that asks the owner's nudge repository for the owner account's unread
 * notifications and converts each payload with HallwayNotification.fromPayload, dropping any that
 * convert to null. The kept items go into a successful TaskResult under the key "nudges", which
 * NudgesLoadedHandler reads.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

final class FetchNudgesTask
extends Task {
    private NudgeManager owner;

    FetchNudgesTask(NudgeManager nudgeManager, String name) {
        super(name);
        this.owner = nudgeManager;
    }

    @Override
    protected final TaskResult doInBackground(Context context) {
        ArrayList nudges = new ArrayList<>();
        NotificationPayload[] payloads = this.owner.nudgeRepository.send(this.owner.accountId, TransportRequest.UNREAD).notifications;
        for (NotificationPayload payload : payloads) {
            HallwayNotification hallwayNotification = HallwayNotification.fromPayload(payload);
            if (hallwayNotification != null) {
                nudges.add(hallwayNotification);
            }
        }
        TaskResult taskResult = new TaskResult(true);
        taskResult.getBundle().putParcelableArrayList("nudges", nudges);
        return taskResult;
    }
}
