package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Takes work from any thread and runs it, in order, on one looper's thread.
 */
final class PendingWorkQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private final MessageHandler handler;

    PendingWorkQueue(Looper looper) {
        this.handler = new MessageHandler(this, looper);
    }

    void post(Runnable work) {
        synchronized (pending) {
            pending.add(work);
        }
        handler.sendEmptyMessage(1);
    }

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
