package unnamed;

/**
 * Secondary payload whose bytes are encoded from an empty string.
 */
final class EmptyPayloadSecondary extends WeakCachedBytes {

    /**
     * Create new instance.
     */
    EmptyPayloadSecondary(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
