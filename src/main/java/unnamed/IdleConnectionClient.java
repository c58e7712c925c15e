package unnamed;

/**
 * Owns a connection that {@link ClientHandler} closes once the client has been idle too long,
 * and a flag for work that is still pending.
 */
abstract class IdleConnectionClient {
    /** The connection that an idle timeout closes. */
    interface Connection {
        void close();
    }

    boolean pending;
    final Connection connection;

    IdleConnectionClient(Connection connection) {
        this.connection = connection;
    }

    void setPending(boolean pending) {
        this.pending = pending;
    }

    /** Runs on the handler's thread just before the connection is closed. */
    abstract void onIdleTimeout();
}
