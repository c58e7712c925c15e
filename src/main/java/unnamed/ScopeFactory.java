/*
 * Supplies a new Scope on each call. provideScope calls b() on the executor provider and then on
 * the Boolean set provider. It then builds the Scope with no arguments.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ScopeFactory implements gnv {
    private final gob<ScheduledExecutorService> executorProvider;
    private final gob<Set<Boolean>> setProvider;

    public ScopeFactory(gob<ScheduledExecutorService> executorProvider, gob<Set<Boolean>> setProvider) {
        this.executorProvider = executorProvider;
        this.setProvider = setProvider;
    }

    @Override
    public Object b() {
        return provideScope();
    }

    public Scope provideScope() {
        executorProvider.b();
        setProvider.b();
        Scope scope =
                new Scope();
        return scope;
    }
}
