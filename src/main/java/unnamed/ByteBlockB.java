/*
 * Subclass of WeakCachedBytes; its createBytes override returns ByteEncoder's encoding of an empty
 * string.
 */
package unnamed;

final class ByteBlockB extends WeakCachedBytes {

    ByteBlockB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }

}
