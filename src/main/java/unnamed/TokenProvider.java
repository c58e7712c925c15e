package unnamed;

/**
 * Bound by the push-message module; it declares no members.
 */
public interface TokenProvider {
}
