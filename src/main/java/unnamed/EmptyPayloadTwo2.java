/*
 * A ByteBlock that forwards its bytes to the superclass and whose createBytes asks TextBytes for
 * the bytes of an empty string.
 */
package unnamed;

final class EmptyPayloadTwo2 extends ByteBlock
{
    EmptyPayloadTwo2(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] createBytes()
    {
        return TextBytes.getBytes("");
    }
}
