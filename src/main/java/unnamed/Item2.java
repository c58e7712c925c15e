/*
 * Pairs an optional string label (field 1) with an optional nested Measurement (field 2) in
 * protobuf wire form. readFrom replaces the label on each occurrence but merges repeated field-2
 * payloads into one Measurement. writeTo and getSerializedSize treat null as absent and handle
 * both fields before the base-class part. emptyArray returns one shared zero-length Item2 array,
 * made once under Locks.LOCK.
 */
package unnamed;

public final class Item2 extends ProtoMessage<Item2> {
    
    private static volatile Item2[] emptyCache;
    private String label;
    
    private Measurement detail;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public static Item2[] emptyArray()
    {
        // The outer test skips locking once the array exists; the inner test inside the lock keeps
        // a racing thread from replacing it.
        if (emptyCache == null) {
            synchronized (Locks.LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Item2[0];
                }
            }
        }
        return emptyCache;
    }
    
    public Item2()
    {
        label = null;
        detail = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (label != null) {
            output.writeString(1, label);
        }
        if (detail != null) {
            output.writeMessage(2, detail);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        
        // Must count exactly the fields writeTo emits, under the same null checks, or the computed
        // size will not match the bytes written.
        if (label != null) {
            size += CodedWriter.computeStringSize(1, label);
        }
        if (detail != null) {
            size += CodedWriter.computeMessageSize(2, detail);
        }
        return size;
    }
    
    public Item2 readFrom(CodedReader input)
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
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); detail is created only on
                // first sight, so repeated payloads merge.
                case 18:
                    if (detail == null) {
                        detail = new Measurement();
                    }
                    input.readMessage(detail);
            }
        }
    }
}
