/*
 * Another ByteBlock that passes its bytes upward and builds its createBytes result from an empty
 * string via TextBytes.
 */
package unnamed;

final class EmptyBodyWriter extends ByteBlock {
    EmptyBodyWriter(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }
}
