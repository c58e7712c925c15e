package unnamed;

/**
 * A finished {@link BackgroundTask} and its result, carried to the main thread.
 */
final class ResultMessage<Result> {
    final BackgroundTask<?, ?, Result> task;
    final Result result;

    ResultMessage(BackgroundTask<?, ?, Result> task, Result result) {
        this.task = task;
        this.result = result;
    }
}
