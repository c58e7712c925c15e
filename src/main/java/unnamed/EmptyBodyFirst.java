/*
 * Subclass of ByteBlock whose createBytes override hands an empty string to TextBytes.toBytes.
 */
package unnamed;

final class EmptyBodyFirst extends ByteBlock {
    EmptyBodyFirst(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }
}
