/*
 * Holds an int kind (field 1) and two optional booleans, visible (field 2) and hidden (field 3),
 * in protobuf wire form. readFrom keeps kind only for the values 0 to 25 and 27 to 31, leaving it
 * unchanged otherwise, and overwrites the booleans with the last value read. writeTo and
 * getSerializedSize emit fields in number order, so visible comes before hidden even though the
 * fields are declared the other way round. emptyArray shares one zero-length array created under
 * Locks.LOCK.
 */
package unnamed;

public final class Setting2 extends ProtoMessage<Setting2> {
    
    /**
     * Volatile, so the reference stored under the lock is visible to callers that skip locking.
     */
    private static volatile Setting2[] emptyCache;
    // Integer.MIN_VALUE marks the field as unset
    private int kind;
    
    private Boolean hidden;
    
    private Boolean visible;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public static Setting2[] emptyArray()
    {
        if (emptyCache == null) {
            synchronized (Locks.LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Setting2[0];
                }
            }
        }
        return emptyCache;
    }
    
    public Setting2()
    {
        kind = Integer.MIN_VALUE;
        hidden = null;
        visible = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (kind != Integer.MIN_VALUE) {
            output.writeInt32(1, kind);
        }
        if (visible != null) {
            output.writeBool(2, visible);
        }
        if (hidden != null) {
            output.writeBool(3, hidden);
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
        if (visible != null)
        {
            // Each bool costs its tag plus one varint byte; fields 2 and 3 have one-byte tags (16
            // and 24), so each adds 2.
            size += CodedWriter.computeTagSize(2);
            size += 1;
        }
        if (hidden != null)
        {
            size += CodedWriter.computeTagSize(3);
            size += 1;
        }
        return size;
    }
    
    public Setting2 readFrom(CodedReader input)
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
                case 8:
                {
                    // only known enum values are kept
                    int value = input.readInt32();
                    // 26 is not in the list, so it is read and discarded just like 32 or -1; kind
                    // then keeps whatever it held before, which is Integer.MIN_VALUE if it was
                    // never set.
                    switch (value)
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                            kind = value;
                    }
                    break;
                }
                // Tag 16 is field 2 and tag 24 is field 3, both varint; a second value read for a
                // field replaces the first.
                case 16:
                    visible = input.readBool();
                    break;
                case 24:
                    hidden = input.readBool();
            }
        }
    }
}
