/*
 * Carries one optional boolean as field 1 in protobuf wire form, with null meaning absent.
 * readFrom stores the last value seen, and writeTo and getSerializedSize cover the field before
 * the base-class part.
 */
package unnamed;

public final class Switch extends ProtoMessage<Switch> {
    
    private Boolean enabled;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public Switch()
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
            // A bool is always encoded as a single varint byte, so the tag size plus 1 gives the
            // field's size.
            size += 1;
        }
        
        return size;
    }
    
    public Switch readFrom(CodedReader input)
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
                // Tag 8 is field 1 with varint wire type; a repeated occurrence overwrites the
                // earlier value.
                case 8:
                    enabled = input.readBool();
            }
        }
    }
}
