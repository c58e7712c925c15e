package unnamed;

/**
 * Primary payload whose bytes are encoded from an empty string.
 */
final class EmptyPayloadPrimary extends WeakCachedBytes {

    /**
     * Create new instance.
     */
    EmptyPayloadPrimary(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
