package unnamed;

/**
 * The states of a {@link BackgroundTask}.
 */
final class TaskStatus {
    static final int PENDING = 0;
    static final int FINISHED = 2;

    private TaskStatus() {}
}
