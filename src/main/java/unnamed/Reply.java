package unnamed;

/**
 * The notification store's answer to a request: whether it was carried out.
 */
public final class Reply {
    public final boolean success;

    Reply(boolean success) {
        this.success = success;
    }
}
