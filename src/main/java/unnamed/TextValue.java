/*
 * Wraps a single optional string as field 1 in protobuf wire form. readFrom keeps the last value
 * read and stops at tag 0 or when the base class declines a tag. emptyArray returns one shared
 * zero-length TextValue array, built lazily.
 */
package unnamed;

public final class TextValue extends ProtoMessage<TextValue> {
    
    private static volatile TextValue[] emptyCache;
    private String text;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public static TextValue[] emptyArray()
    {
        // Double-checked: the unlocked test skips synchronization once the array exists, and the
        // locked test stops a second array from replacing the first.
        if (emptyCache == null) {
            synchronized (Locks.LOCK) {
                if (emptyCache == null) {
                    emptyCache = new TextValue[0];
                }
            }
        }
        return emptyCache;
    }
    
    public TextValue()
    {
        text = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (text != null) {
            output.writeString(1, text);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        
        if (text != null) {
            // computeStringSize covers tag, length prefix and bytes; an empty but non-null text is
            // still counted and written.
            size += CodedWriter.computeStringSize(1, text);
        }
        return size;
    }
    
    public TextValue readFrom(CodedReader input)
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
                case 0:
                    return this;
                default:
                {
                    if (!super.readUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); each occurrence replaces the
                // text.
                case 10:
                    text = input.readString();
            }
        }
    }
}
