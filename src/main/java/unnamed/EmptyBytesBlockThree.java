/*
 * Subclass of WeakCachedBytes whose createBytes returns ByteEncoder.decode applied to a constant
 * literal.
 */
package unnamed;

final class EmptyBytesBlockThree extends WeakCachedBytes {

    EmptyBytesBlockThree(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] createBytes()
    {
        return ByteEncoder.decode("");
    }
}
