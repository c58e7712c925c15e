/*
 * Subclass of ByteBlock that forwards constructor bytes upward and creates bytes from an empty
 * string.
 */
package unnamed;

final class EmptyBodyThird extends ByteBlock {
    EmptyBodyThird(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }
}
