/*
 * Subclass of WeakCachedBytes whose createBytes hook yields ByteEncoder.encode applied to an empty
 * string.
 */
package unnamed;

final class ByteBlockC extends WeakCachedBytes {

    ByteBlockC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }

}
