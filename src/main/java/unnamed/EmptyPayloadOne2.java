/*
 * A ByteBlock that hands its given bytes to the superclass and builds its own bytes from TextBytes
 * for an empty string.
 */
package unnamed;

final class EmptyPayloadOne2 extends ByteBlock
{
    EmptyPayloadOne2(byte[] bytes)
    {
        super(bytes);

    }

    @Override
    protected byte[] createBytes()
    {
        return TextBytes.getBytes("");
    }
}
