package unnamed;

/**
 * Options of a prioritised request to the notification store; it has none of its own.
 */
public final class RequestOptions {
}
