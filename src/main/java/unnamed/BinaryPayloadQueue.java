/*
 * Passes the given bytes to WeakCachedBytes and makes createBytes produce bytes from ByteEncoder.
 */
package unnamed;

final class BinaryPayloadQueue extends WeakCachedBytes {
  BinaryPayloadQueue(final byte[] bytes) { super(bytes); }

  @Override
  protected byte[] createBytes() {
    return ByteEncoder.encode("");
  }
}
