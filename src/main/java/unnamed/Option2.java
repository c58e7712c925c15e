/*
 * Holds one optional boolean, enabled, as field 1 in protobuf wire form, with null standing for
 * absent. readFrom keeps the last value it reads, and writeTo and getSerializedSize put the field
 * before the base-class part.
 */
package unnamed;

public final class Option2 extends ProtoMessage<Option2> {
    
    private Boolean enabled;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public Option2()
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
            // A bool takes one varint byte on the wire, so the field adds its tag size plus 1.
            size += 1;
        }
        
        return size;
    }
    
    public Option2 readFrom(CodedReader input)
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
                // Tag 8 is field 1 with varint wire type; later occurrences overwrite earlier
                // ones.
                case 8:
                    enabled = input.readBool();
            }
        }
    }
}
