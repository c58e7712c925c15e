/*
 * Stand-in for Google Play services: the connection of one API inside a client (Api.Client).
 */
package unnamed;

public interface Client {
    void connect();

    void disconnect();

    boolean isConnected();
}
