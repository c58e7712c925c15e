package unnamed;

/**
 * The outcome of a Play services call that ends with a status.
 */
public interface StatusResultValue extends ResultBase {
    boolean isSuccess();

    int getStatusCode();
}
