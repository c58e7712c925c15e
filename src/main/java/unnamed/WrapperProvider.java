/*
 * Each call builds a new RunnerWrapper around the Runner that runnerProvider returns at that
 * moment.
 */
package unnamed;

public final class WrapperProvider implements gnv {
    private final gob<Runner> runnerProvider;

    public WrapperProvider(gob<Runner> runnerProvider) {
        this.runnerProvider = runnerProvider;
    }

    @Override
    public Object b() {
        return provideWrapper();
    }

    public RunnerWrapper provideWrapper() {
        RunnerWrapper wrapper = new RunnerWrapper(runnerProvider.b());
        return wrapper;
    }
}
