/*
 * Fetches replies by proto type, optionally with priority and options or with keys and a duration.
 * It also toggles types and cancels requests.
 */
package unnamed;

/**
 * Transport used to send requests.
 */
public interface RequestTransport {

  Reply fetch(int protoType);

  Reply fetchWithPriority(int protoType, Priority priority, RequestOptions requestOptions);

  Reply fetchWithKeys(int protoType, String[] params, int durationMs);

  void setEnabled(int type, boolean enabled);

  void cancel(int requestId);
}
