/*
 * Subclass of ByteBlock whose createBytes override converts an empty string through
 * TextBytes.toBytes.
 */
package unnamed;

final class EmptyBodySecond extends ByteBlock {
    EmptyBodySecond(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }
}
