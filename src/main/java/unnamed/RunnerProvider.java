/*
 * Supplies a Runner by passing the ScopeClearingRunner from runnerProvider through
 * RunnerModule.provideRunner. Because that method returns its argument, a null from runnerProvider
 * surfaces here as a NullPointerException.
 */
package unnamed;

public final class RunnerProvider implements gnv {
    private final RunnerModule module;
    private final gob<ScopeClearingRunner> runnerProvider;

    public RunnerProvider(RunnerModule module, gob<ScopeClearingRunner> runnerProvider) {
        this.module = module;
        this.runnerProvider = runnerProvider;
    }

    @Override
    public Object b() {
        return provideRunner();
    }

    public Runner provideRunner() {
        Runner result = module.provideRunner(runnerProvider.b());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
