package unnamed;

/**
 * Run by RunnerWrapper.run and by ScopedClickListener before it delegates a click.
 */
interface Runner {
    /**
     * Executes the work of running this runner.
     */
    void run();
}
