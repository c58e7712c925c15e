/*
 * Holds an optional label (field 1) and two optional 64-bit values, start and end (fields 2 and
 * 3), which are encoded as fixed64 in protobuf wire form. readFrom overwrites each field with the
 * last occurrence read. writeTo and getSerializedSize skip null fields and must stay in step.
 */
package unnamed;

public final class Measurement extends ProtoMessage<Measurement> {
    
    private String label;
    
    private Long start;
    
    private Long end;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public Measurement()
    {
        label = null;
        start = null;
        end = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (label != null) {
            output.writeString(1, label);
        }
        if (start != null) {
            output.writeFixed64(2, start);
        }
        if (end != null) {
            output.writeFixed64(3, end);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        if (label != null) {
            size += CodedWriter.computeStringSize(1, label);
        }
        if (start != null)
        {
            size += CodedWriter.computeTagSize(2);
            // fixed64 always takes 8 bytes whatever the value, so only the tag size varies.
            size += 8;
        }
        if (end != null)
        {
            size += CodedWriter.computeTagSize(3);
            size += 8;
        }
        return size;
    }
    
    public Measurement readFrom(CodedReader input)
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
                case 10:
                    label = input.readString();
                    break;
                // Tags 17 and 25 are fields 2 and 3 with wire type 1, the fixed 64-bit form (2 <<
                // 3 | 1 = 17, 3 << 3 | 1 = 25).
                case 17:
                    start = input.readFixed64();
                    break;
                case 25:
                    end = input.readFixed64();
            }
        }
    }
}
