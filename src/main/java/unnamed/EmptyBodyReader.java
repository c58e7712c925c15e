/*
 * A ByteBlock subclass that passes its bytes to the superclass and overrides createBytes with
 * TextBytes.toBytes of an empty string.
 */
package unnamed;

final class EmptyBodyReader extends ByteBlock {
    EmptyBodyReader(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }
}
