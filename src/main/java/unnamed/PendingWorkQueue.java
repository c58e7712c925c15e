package unnamed;

import java.util.ArrayDeque;

/**
 * Work queued for a {@link MessageHandler}, which runs it in order on its looper's thread.
 */
final class PendingWorkQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    void processPending() {
        while (true) {
            Runnable work;
            synchronized (pending) {
                work = pending.poll();
            }
            if (work == null) {
                return;
            }
            work.run();
        }
    }
}
