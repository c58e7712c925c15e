package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Runnables {

    static {
        new AtomicInteger();
        new HashMap<>();
    }

    /**
     * Returns a version of {@code runnable} that runs in the scope current at the time of this
     * call.
     */
    public static Runnable wrapWithCurrentScope(Runnable runnable) {
        // The scope is read now, so later changes to the current scope don't affect the returned
        // runnable.
        ScopeToken scope = Scopes.current();
        Runnable result = wrapWithScope(scope, runnable);
        return result;
    }

    /**
     * Builds a new ScopedRunnable for every call, even when the same scope and runnable are
     * passed.
     */
    static Runnable wrapWithScope(ScopeToken scope, Runnable runnable) {
        return new ScopedRunnable(scope, runnable);
    }
}
