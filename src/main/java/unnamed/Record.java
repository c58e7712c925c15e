/*
 * Encodes five optional fields in protobuf wire form: an int kind (field 1), two nested TextValue
 * messages (fields 2 and 5) and two strings, title and description (fields 3 and 4). kind uses
 * Integer.MIN_VALUE for unset, and readFrom stores only the values 0 to 3. The nested messages
 * merge across repeated occurrences, while the strings are replaced. writeTo and getSerializedSize
 * walk the same fields in number order and skip unset ones. emptyArray shares one lazily built
 * zero-length array.
 */
package unnamed;

public final class Record extends ProtoMessage<Record> {
    
    private static volatile Record[] emptyCache;
    /**
     * Integer.MIN_VALUE means unset, and writeTo and getSerializedSize then skip field 1.
     */
    private int kind;
    
    private TextValue first;
    
    private String title;
    
    private String description;
    
    private TextValue second;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public static Record[] emptyArray()
    {
        // Checked once without the lock and again inside Locks.LOCK, so only one array is ever
        // stored.
        if (emptyCache == null) {
            synchronized (Locks.LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Record[0];
                }
            }
        }
        return emptyCache;
    }
    
    public Record()
    {
        kind = Integer.MIN_VALUE;
        first = null;
        title = null;
        description = null;
        second = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (kind != Integer.MIN_VALUE) {
            output.writeInt32(1, kind);
        }
        if (first != null) {
            output.writeMessage(2, first);
        }
        if (title != null) {
            output.writeString(3, title);
        }
        if (description != null) {
            output.writeString(4, description);
        }
        if (second != null) {
            output.writeMessage(5, second);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        
        if (kind != Integer.MIN_VALUE) {
            size += CodedWriter.computeInt32Size(1, kind);
        }
        if (first != null) {
            size += CodedWriter.computeMessageSize(2, first);
        }
        if (title != null) {
            size += CodedWriter.computeStringSize(3, title);
        }
        if (description != null) {
            size += CodedWriter.computeStringSize(4, description);
        }
        if (second != null) {
            size += CodedWriter.computeMessageSize(5, second);
        }
        return size;
    }
    
    public Record readFrom(CodedReader input)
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
                // Field 1 as a varint: a value outside 0 to 3, such as 7, is read and dropped, so
                // kind keeps its previous value and may still be unset.
                case 8:
                {
                    int value = input.readInt32();
                    switch (value)
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            kind = value;
                    }
                    break;
                }
                case 18:
                    if (first == null) {
                        first = new TextValue();
                    }
                    input.readMessage(first);
                    break;
                case 26:
                    title = input.readString();
                    break;
                case 34:
                    description = input.readString();
                    break;
                // Tag 42 is field 5 (5 << 3 | 2) and has its own TextValue instance, separate from
                // field 2's.
                case 42:
                    if (second == null) {
                        second = new TextValue();
                    }
                    input.readMessage(second);
            }
        }
    }
}
