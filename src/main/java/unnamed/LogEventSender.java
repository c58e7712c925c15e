/*
 * Contract for sending one log event made of a name, an optional sub-name, a code and payload
 * bytes.
 */
package unnamed;

public interface LogEventSender {
    void send(final String name, final String subName, final int code, final byte[] data);
}
