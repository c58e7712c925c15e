package unnamed;

/**
 * Implemented by clients that can expose their Client for unwrapping.
 */
public interface ClientProvider {
    Client getClient();
}
