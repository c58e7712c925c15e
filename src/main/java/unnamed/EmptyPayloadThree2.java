/*
 * A ByteBlock that passes its constructor bytes upward and overrides createBytes to return
 * TextBytes output for an empty string.
 */
package unnamed;

final class EmptyPayloadThree2 extends ByteBlock
{
    EmptyPayloadThree2(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] createBytes()
    {
        return TextBytes.getBytes("");
    }
}
