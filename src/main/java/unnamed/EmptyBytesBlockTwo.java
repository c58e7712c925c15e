/*
 * Subclass of WeakCachedBytes whose createBytes returns ByteEncoder.decode applied to a constant
 * literal.
 */
package unnamed;

final class EmptyBytesBlockTwo extends WeakCachedBytes
{

    EmptyBytesBlockTwo(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] createBytes()
    {
        return ByteEncoder.decode("");
    }

}
