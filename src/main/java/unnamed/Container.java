/*
 * Wraps one optional Status2 message as field 1 in protobuf wire form. readFrom, also used by
 * mergeFrom, merges repeated occurrences into the same Status2. writeTo and getSerializedSize both
 * handle the field before the base-class part.
 */
package unnamed;

public final class Container extends ProtoMessage<Container> {
    
    private Status2 inner;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public Container()
    {
        inner = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (inner != null) {
            output.writeMessage(1, inner);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        
        if (inner != null) {
            size += CodedWriter.computeMessageSize(1, inner);
        }
        return size;
    }
    
    public Container readFrom(CodedReader input)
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
                // Tag 10 is field 1, length-delimited; the inner instance is created only when
                // first seen, so later occurrences merge into it.
                case 10:
                    if (inner == null) {
                        inner = new Status2();
                    }
                    input.readMessage(inner);
            }
        }
    }
}
