package unnamed;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

public final class FinishActivityRunnable implements Runnable {
    private WhosDownConvoActivity activity;

    FinishActivityRunnable(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posted with a delay by PlanLoadCallback after the finishing error.
        this.activity.finish();
    }
}
