/*
 * Passes its constructor array to the superclass; each createBytes call encodes an empty string.
 */
package unnamed;

final class EmptyPayloadTwo extends WeakCachedBytes {

    EmptyPayloadTwo(byte[] policyPayload) {
        super(policyPayload);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
