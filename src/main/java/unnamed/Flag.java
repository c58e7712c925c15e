/*
 * Wire-format message with one optional boolean as field 1, where null means absent. readFrom
 * keeps the last value seen, and writeTo and getSerializedSize cover the field before the
 * base-class part.
 */
package unnamed;

public final class Flag extends ProtoMessage<Flag> {
    
    private Boolean enabled;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public Flag()
    {
        enabled = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (enabled != null) {
            output.writeBool(1, enabled);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        
        if (enabled != null)
        {
            size += CodedWriter.computeTagSize(1);
            // A bool is encoded as one varint byte, so the size is the tag size plus 1.
            size += 1;
        }
        
        return size;
    }
    
    public Flag readFrom(CodedReader input)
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
                // Tag 8 is field 1 with varint wire type; a later occurrence overwrites an earlier
                // one.
                case 8:
                    enabled = input.readBool();
            }
        }
    }
}
