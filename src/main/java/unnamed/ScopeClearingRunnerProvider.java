/*
 * Enum singleton provider; every b() call returns a new ScopeClearingRunner instance.
 */
package unnamed;

public enum ScopeClearingRunnerProvider implements gnv {
    INSTANCE;

    @Override
    public Object b() {
        return provideScopeClearingRunner();
    }

    public ScopeClearingRunner provideScopeClearingRunner() {
        return new ScopeClearingRunner();
    }
}
