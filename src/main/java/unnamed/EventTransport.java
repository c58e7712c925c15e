package unnamed;

/**
 * Transport used to send events.
 */
public interface EventTransport {
  TransportResult send(int type, TransportRequest invalidation);

  /**
   * Flushes per type, the same type argument that send takes.
   */
  void flush(int type);
}
