package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of {@link BackgroundTask}'s pool "AsyncTask #1", "AsyncTask #2", ...
 */
final class BackgroundThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AsyncTask #" + count.getAndIncrement());
    }
}
