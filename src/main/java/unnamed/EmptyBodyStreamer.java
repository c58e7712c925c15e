/*
 * Same as the reader: the bytes go to ByteBlock, and createBytes converts an empty string through
 * TextBytes.
 */
package unnamed;

final class EmptyBodyStreamer extends ByteBlock {
    EmptyBodyStreamer(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }
}
