/*
 * Holds three optional nested messages as fields 1 to 3 and converts them to and from the protobuf
 * wire format. readFrom, also reached through mergeFrom, reads tags until it gets 0 and merges
 * each nested payload into any instance already held. writeTo emits each non-null field in
 * field-number order and then the base-class part. getSerializedSize adds up the same parts, and a
 * null field is neither written nor counted.
 */
package unnamed;

public final class Bundle4 extends ProtoMessage<Bundle4> {
    
    private Container primary;
    
    private Toggle2 secondary;
    
    private Extras tertiary;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public Bundle4()
    {
        primary = null;
        secondary = null;
        tertiary = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (primary != null) {
            output.writeMessage(1, primary);
        }
        if (secondary != null) {
            output.writeMessage(2, secondary);
        }
        if (tertiary != null) {
            output.writeMessage(3, tertiary);
        }
        
        // Base-class content follows the known fields; getSerializedSize starts from the same base
        // count, so both methods must list the same fields.
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        
        if (primary != null) {
            size += CodedWriter.computeMessageSize(1, primary);
        }
        if (secondary != null) {
            size += CodedWriter.computeMessageSize(2, secondary);
        }
        if (tertiary != null) {
            size += CodedWriter.computeMessageSize(3, tertiary);
        }
        return size;
    }
    
    public Bundle4 readFrom(CodedReader input)
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
                // A tag of 0 ends the loop and returns this message as filled so far.
                case 0:
                    return this;
                // Java matches the numbered cases before default wherever it sits; unknown tags go
                // to the base class, and a false result stops parsing.
                default:
                {
                    if (!super.readUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); an existing Container is
                // reused, so repeated occurrences merge rather than replace.
                case 10:
                    if (primary == null) {
                        primary = new Container();
                    }
                    input.readMessage(primary);
                    break;
                case 18:
                    if (secondary == null) {
                        secondary = new Toggle2();
                    }
                    input.readMessage(secondary);
                    break;
                case 26:
                    if (tertiary == null) {
                        tertiary = new Extras();
                    }
                    input.readMessage(tertiary);
            }
        }
    }
}
