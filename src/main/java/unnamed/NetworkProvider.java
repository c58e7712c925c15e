package unnamed;

/**
 * The network log that NetworkModule binds; it declares no methods.
 */
public interface NetworkProvider {
}
