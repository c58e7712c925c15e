package unnamed;

/**
 * Receives, on the main thread, the result of each task submitted under the name it was
 * registered for with {@link ConvoEventSink#registerCallback}.
 */
public interface ResultCallback {
    void onResult(TaskResult result);
}
