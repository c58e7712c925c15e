/*
 * Carries two optional strings, name as field 1 and value as field 2, in protobuf wire form. Null
 * means absent, so an unset string is neither written nor counted, while an empty string is still
 * written. readFrom stops at tag 0 or when the base class declines a tag, and a later occurrence
 * overwrites an earlier one.
 */
package unnamed;

public final class NameValuePair extends ProtoMessage<NameValuePair> {
    
    private String name;
    
    private String value;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public NameValuePair()
    {
        name = null;
        value = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (name != null) {
            output.writeString(1, name);
        }
        if (value != null) {
            output.writeString(2, value);
        }
        
        // Base-class content follows the known fields, and getSerializedSize starts from the base
        // count, so the two stay consistent.
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        
        if (name != null) {
            size += CodedWriter.computeStringSize(1, name);
        }
        if (value != null) {
            size += CodedWriter.computeStringSize(2, value);
        }
        return size;
    }
    
    public NameValuePair readFrom(CodedReader input)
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
                    name = input.readString();
                    break;
                case 18:
                    value = input.readString();
            }
        }
    }
}
