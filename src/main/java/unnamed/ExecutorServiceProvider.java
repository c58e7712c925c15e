/*
 * Enum singleton provider: each b() or provideExecutor call creates a new single-thread
 * ScheduledExecutorService. A null check throws NullPointerException rather than returning null.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public enum ExecutorServiceProvider implements gnv {
    INSTANCE;

    @Override
    public Object b() {
        return provideExecutor();
    }

    public ScheduledExecutorService provideExecutor() {
        ScheduledExecutorService executor =
                Executors.newScheduledThreadPool(1);
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return executor;
    }
}
