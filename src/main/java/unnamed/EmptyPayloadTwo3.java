/*
 * Passes initial bytes to WeakCachedBytes; createBytes produces replacements through
 * ByteEncoder.getBytes.
 */
package unnamed;

final class EmptyPayloadTwo3 extends WeakCachedBytes {
    EmptyPayloadTwo3(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.getBytes("");
    }
}
