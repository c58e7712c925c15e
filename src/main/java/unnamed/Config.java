/*
 * Carries a nested Item2 (field 1), a repeated int list (field 2), a single int (field 3) and a
 * nested Details (field 4) in protobuf wire form. readFrom accepts field 2 both packed (tag 18)
 * and unpacked (tag 16), keeps only the values 0 to 5 and appends them to any values already held.
 * Field 3 keeps only 0 and 1. writeTo always emits field 2 unpacked, one tag per value, and
 * getSerializedSize follows that same layout. emptyArray hands out one shared zero-length array,
 * created lazily under Locks.LOCK.
 */
package unnamed;

public final class Config extends ProtoMessage<Config> {
    
    /**
     * Volatile, so the array stored inside the lock is seen by threads that take the unlocked path
     * in emptyArray.
     */
    private static volatile Config[] emptyCache;
    private Item2 item;
    
    private int[] modes;
    
    /**
     * Integer.MIN_VALUE stands for unset, and writeTo and getSerializedSize then skip field 3;
     * readFrom only ever stores 0 or 1 here.
     */
    private int mode;
    
    private Details extra;
    
    @Override
    public ProtoUtil mergeFrom(CodedReader input) { return readFrom(input);}
    
    public static Config[] emptyArray()
    {
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each storing an array.
        if (emptyCache == null) {
            synchronized (Locks.LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Config[0];
                }
            }
        }
        return emptyCache;
    }
    
    public Config()
    {
        item = null;
        modes = WireUtil.EMPTY_INTS;
        mode = Integer.MIN_VALUE;
        extra = null;
        unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    public void writeTo(CodedWriter output) throws ProtoException
    {
        if (item != null) {
            output.writeMessage(1, item);
        }
        // Each element gets its own field-2 tag here, even though readFrom also accepts the packed
        // form.
        if ((modes != null) && (modes.length > 0)) {
            for (int i = 0; i < modes.length; i++) {
                output.writeInt32(2, modes[i]);
            }
        }
        if (mode != Integer.MIN_VALUE) {
            output.writeInt32(3, mode);
        }
        if (extra != null) {
            output.writeMessage(4, extra);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected int getSerializedSize()
    {
        int size = super.getSerializedSize();
        if (item != null) {
            size += CodedWriter.computeMessageSize(1, item);
        }
        if ((modes != null) && (modes.length > 0))
        {
            int dataSize = 0;
            for (int i = 0; i < modes.length; i++) {
                dataSize += CodedWriter.computeInt32SizeNoTag(modes[i]);
            }
            size += dataSize;
            // The field-2 tag (16) fits in one varint byte, so the tags add one byte per element;
            // for modes [1, 3] that gives 2 data bytes plus 2 tag bytes, 4 in all.
            size += 1 * modes.length;
        }
        if (mode != Integer.MIN_VALUE) {
            size += CodedWriter.computeInt32Size(3, mode);
        }
        if (extra != null) {
            size += CodedWriter.computeMessageSize(4, extra);
        }
        return size;
    }
    
    public Config readFrom(CodedReader input)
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
                    if (item == null) {
                        item = new Item2();
                    }
                    input.readMessage(item);
                    break;
                case 18:
                {
                    // packed encoding: count the known values first, then rewind and copy them
                    int limit = input.pushLimit(input.readRawVarint32());
                    int length = 0;
                    // startPos marks where the packed values begin, so the second pass can re-read
                    // them after the counting pass has consumed them.
                    int startPos = input.getPosition();
                    
                    int value;
                    while (input.bytesUntilLimit() > 0)
                    {
                        value = input.readInt32();
                        switch (value)
                        {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                length++;
                        }
                    }
                    // If no value was kept, the input already sits at the limit and the payload is
                    // simply skipped; for example modes [2] with packed values 1, 7, 3 gives
                    // length 2 and then modes [2, 1, 3].
                    if (length != 0)
                    {
                        input.rewindToPosition(startPos);
                        
                        int j = modes == null ? 0 : modes.length;
                        int[] newArray = new int[length + j];
                        if (j != 0) {
                            System.arraycopy(modes, 0, newArray, 0, j);
                        }
                        while (input.bytesUntilLimit() > 0)
                        {
                            value = input.readInt32();
                            switch (value)
                            {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    newArray[(j++)] = value;
                            }
                        }
                        modes = newArray;
                    }
                    // Restores the enclosing limit saved by pushLimit; without it, later tags
                    // would be read against this field's bound.
                    input.popLimit(limit);
                    break;
                }
                case 16:
                {
                    // unpacked encoding: one tag per value, unknown values are dropped
                    int length = WireUtil.readRepeatedFieldSize(input, 16);
                    // Sized for every incoming value, while valuesIndex counts only the values
                    // kept.
                    int[] values = new int[length];
                    int valuesIndex = 0;
                    for (int j = 0; j < length; j++)
                    {
                        // The main loop already consumed the first value's tag, so a tag is read
                        // only before each later value.
                        if (j != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        switch (value)
                        {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                values[(valuesIndex++)] = value;
                        }
                    }
                    if (valuesIndex == 0) {
                        break;
                    }
                    int fieldOldArraySize = modes == null ? 0 : modes.length;
                    // With nothing held before and no value dropped, the filled array is taken as
                    // is; otherwise a merged copy is built, so modes [4] and incoming 0, 9, 5 give
                    // valuesIndex 2 and modes [4, 0, 5].
                    if ((fieldOldArraySize == 0) && (valuesIndex == values.length))
                    {
                        modes = values;
                    }
                    else
                    {
                        int[] result = new int[fieldOldArraySize + valuesIndex];
                        if (fieldOldArraySize != 0) {
                            System.arraycopy(modes, 0, result, 0, fieldOldArraySize);
                        }
                        System.arraycopy(values, 0, result, fieldOldArraySize, valuesIndex);
                        modes = result;
                    }
                    break;
                }
                case 24:
                {
                    // Field 3 arrives as a varint; any value other than 0 or 1 is read and
                    // discarded, and mode keeps what it held before.
                    int value = input.readInt32();
                    switch (value)
                    {
                        case 0:
                        case 1:
                            mode = value;
                    }
                    break;
                }
                // Tag 34 is field 4, length-delimited (4 << 3 | 2); an existing Details is merged
                // into rather than replaced.
                case 34:
                    if (extra == null) {
                        extra = new Details();
                    }
                    input.readMessage(extra);
            }
        }
    }
}
