/*
 * Passes the given bytes to WeakCachedBytes and makes createBytes produce bytes from ByteEncoder.
 */
package unnamed;

final class BinaryPayloadIo extends WeakCachedBytes {
  BinaryPayloadIo(final byte[] bytes) { super(bytes); }

  @Override
  protected byte[] createBytes() {
    return ByteEncoder.encode("");
  }
}
