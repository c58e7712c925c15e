/*
 * Hands its constructor array to WeakCachedBytes, and its createBytes override encodes an empty
 * string.
 */
package unnamed;

final class EmptyPayloadThree extends WeakCachedBytes {

    EmptyPayloadThree(byte[] inactiveDecoration) {
        super(inactiveDecoration);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
