/*
 * Subclass of WeakCachedBytes that passes its constructor array up and builds its bytes by
 * encoding an empty string.
 */
package unnamed;

final class EmptyPayloadOne extends WeakCachedBytes {

    EmptyPayloadOne(byte[] inactivePayload) {
        super(inactivePayload);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
