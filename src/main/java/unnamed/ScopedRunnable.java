package unnamed;

final class ScopedRunnable implements Runnable {

    private Runnable task;

    private ScopeToken scope;


    /**
     * Runnable which makes the given scope current while the task runs and then restores the
     * previous one.
     *
     * @param task  the runnable which will actually do the work
     * @param scope      the scope in which to execute the task
     */
    ScopedRunnable(ScopeToken scope, Runnable task) {
        // The constructor takes the scope first and the task second.
        this.scope = scope;
        this.task = task;
    }

    @Override
    public void run() {
        // Remember the current scope and switch to the captured one
        ScopeToken previous = Scopes.current();
        // previous is read when run starts, not at construction, so it's whatever was current at
        // that moment.
        Scopes.setCurrent(scope);
        // The finally block restores previous even if the task throws.
        try {
            task.run();
        } finally {
            // Restore the scope that was current before
            Scopes.setCurrent(previous);
        }
    }

}
