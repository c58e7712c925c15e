package unnamed;

/**
 * Tertiary payload whose bytes are encoded from an empty string.
 */
final class EmptyPayloadTertiary extends WeakCachedBytes {

    /**
     * Create new instance.
     */
    EmptyPayloadTertiary(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
