package unnamed;

/** One call that a sync step queues; the sync runs it before handing the step its response. */
public interface SyncItem {
    void execute();

    boolean hasError();

    /** Why the call failed, or null. */
    Exception getException();
}
