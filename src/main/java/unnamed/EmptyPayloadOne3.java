/*
 * Hands initial bytes to WeakCachedBytes; createBytes rebuilds them through ByteEncoder.getBytes.
 */
package unnamed;

final class EmptyPayloadOne3 extends WeakCachedBytes {
    EmptyPayloadOne3(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.getBytes("");
    }
}
