package unnamed;

/**
 * What a notification handler answers for a notification: show it, or keep it off the screen.
 */
public final class HandlerResult {
    public static final int SHOW_NOTIFICATION = 0;
    public static final int SUPPRESS_NOTIFICATION = 1;

    private HandlerResult() {
    }
}
