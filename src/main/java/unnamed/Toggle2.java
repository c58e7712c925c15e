/*
 * Holds one optional boolean, enabled, as field 1 in protobuf wire form, where null means not
 * present. readFrom keeps the most recent value, and writeTo and getSerializedSize handle the
 * field before the base-class part.
 */
package unnamed;

public final class Toggle2 extends ProtoMessage<Toggle2> {
    
    private Boolean enabled;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public Toggle2()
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
            // The bool payload is one varint byte, so the size is the tag size plus 1.
            size += 1;
        }
        
        return size;
    }
    
    public Toggle2 readFrom(CodedReader input)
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
                // Tag 8 is field 1 encoded as a varint; the last occurrence read wins.
                case 8:
                    enabled = input.readBool();
            }
        }
    }
}
