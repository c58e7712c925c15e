/*
 * Subclass of WeakCachedBytes whose createBytes hook returns ByteEncoder's encoding of an empty
 * string.
 */
package unnamed;

final class ByteBlockA extends WeakCachedBytes {

    ByteBlockA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }

}
