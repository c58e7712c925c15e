package unnamed;

/**
 * Why an ApiClient could not connect; its string form names the cause.
 */
public interface ConnectionError {
}
