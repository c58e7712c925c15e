/*
 * Wire-format message with one optional boolean, active, as field 1; null means absent. readFrom
 * keeps the last value read, and writeTo and getSerializedSize handle the field ahead of the
 * base-class part.
 */
package unnamed;

public final class Status2 extends ProtoMessage<Status2> {
    
    private Boolean active;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public Status2()
    {
        active = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (active != null) {
            output.writeBool(1, active);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        
        if (active != null)
        {
            size += CodedWriter.computeTagSize(1);
            // One byte is enough for any bool value, so the field costs its tag size plus 1.
            size += 1;
        }
        
        return size;
    }
    
    public Status2 readFrom(CodedReader input)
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
                // Tag 8 is field 1 as a varint; if the field repeats, the value read last wins.
                case 8:
                    active = input.readBool();
            }
        }
    }
}
