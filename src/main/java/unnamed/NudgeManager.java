/*
 * Shows unread notifications one at a time in a banner, tied to the host's lifecycle. On resume it
 * registers NudgesLoadedHandler and runs FetchNudgesTask, whose result refills the queue and
 * starts the first banner. Each banner slides in and leaves after 3.5 s or on a touch, whichever
 * comes first. When the slide-out ends, MarkReadRunnable marks that nudge read and calls
 * showNextNudge, so the chain runs until the queue is empty. On pause the handler is unregistered
 * and any pending timeout is cancelled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.social.android.experimental.adventurelabs.hallway.ui.AvatarAndTextBar;

import java.util.ArrayList;
import java.util.List;

public final class NudgeManager
implements Lifecycle,
Stoppable,
ResumedListener,
Pausable {
    ConvoEventSink dispatcher;
    RequestTransport nudgeSender;
    EventTransport nudgeRepository;
    /**
     * Nudges not yet shown, head first; NudgesLoadedHandler replaces its contents and
     * showNextNudge removes from the front.
     */
    final List<HallwayNotification> queue = new ArrayList<HallwayNotification>();
    final int accountId;
    final AvatarAndTextBar banner;
    /**
     * Timeout of the banner now shown, or null when none is scheduled, so that a touch or the
     * timeout itself cancels it only once.
     */
    private Runnable pendingDismiss;

    public NudgeManager(LifecycleDispatcher lifecycleDispatcher, int accountId, AvatarAndTextBar banner) {
        lifecycleDispatcher.addObserver(this);
        this.accountId = accountId;
        this.banner = banner;
    }

    void showNextNudge() {
        if (this.queue.isEmpty()) {
            return;
        }
        HallwayNotification hallwayNotification = this.queue.remove(0);
        MarkReadRunnable markReadRunnable = new MarkReadRunnable(this, hallwayNotification);
        this.banner.bringToFront();
        this.banner.bind(hallwayNotification.id, hallwayNotification.name, hallwayNotification.label, hallwayNotification.detail);
        this.banner.setOnTouchListener(new NudgeTouchListener(this, markReadRunnable));
        Threads.post(new NudgeShowRunnable(this));
        this.pendingDismiss = new NudgeTimeoutRunnable(this, markReadRunnable);
        Threads.postDelayed(this.pendingDismiss, 3500L);
    }

    void cancelDismissTimer() {
        if (this.pendingDismiss != null) {
            Runnable runnable = this.pendingDismiss;
            Threads.getMainHandler().removeCallbacks(runnable);
            this.pendingDismiss = null;
        }
    }

    @Override
    public void onCreate(Context context, Injector injector, Bundle bundle) {
        this.dispatcher = injector.get(ConvoEventSink.class);
        this.nudgeSender = injector.get(RequestTransport.class);
        this.nudgeRepository = injector.get(EventTransport.class);
    }

    @Override
    public void onPause() {
        this.dispatcher.unregisterCallback("RetrieveAndShowNudges");
        this.cancelDismissTimer();
    }

    @Override
    public void onResumed() {
        // Registers NudgesLoadedHandler again, as onPause unregisters it, and runs the fetch under its name.
        this.dispatcher.registerCallback("RetrieveAndShowNudges", new NudgesLoadedHandler(this));
        this.dispatcher.execute(new FetchNudgesTask(this, "RetrieveAndShowNudges"));
    }
}
