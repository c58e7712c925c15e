/*
 * Binds Runner to ScopeClearingRunner by returning the given instance unchanged.
 */
package unnamed;

public final class RunnerModule {

    Runner provideRunner(ScopeClearingRunner runner) {
        return runner;
    }
}
