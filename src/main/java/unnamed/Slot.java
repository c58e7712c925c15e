/*
 * Holds an optional 32-bit index (field 1), an optional nested Placeholder (field 2) and optional
 * 32-bit flags (field 5), and serves as the element type of Section's repeated list. writeTo and
 * computeSerializedSize handle the three in field order under the same null tests. readFrom maps
 * tags 8, 18 and 40 to them, and emptyArray provides the shared zero-length default array.
 */
package unnamed;

public final class Slot extends ExtendableMessage<Slot> {
    private static volatile Slot[] emptyCache;
    public Integer index = null;
    public Placeholder ref = null;
    public Integer flags = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    /**
     * Built once under the lock shared with the other emptyArray methods; the volatile field and
     * the second null test keep threads from seeing a half-built array or building two.
     */
    public static Slot[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ProtoInternal.lazyInitLock) {
                if (emptyCache == null) {
                    emptyCache = new Slot[0];
                }
            }
        }
        return emptyCache;
    }

    public Slot() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.index != null) {
            output.writeInt32(1, this.index);
        }
        if (this.ref != null) {
            output.writeMessage(2, this.ref);
        }
        if (this.flags != null) {
            output.writeInt32(5, this.flags);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.index != null) {
            size += CodedOutput.computeInt32Size(1, this.index);
        }
        if (this.ref != null) {
            size += CodedOutput.computeMessageSize(2, this.ref);
        }
        if (this.flags != null) {
            size += CodedOutput.computeInt32Size(5, this.flags);
        }
        return size;
    }

    public Slot readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.index = input.readInt32();
                    break;
                case 18:
                    if (this.ref == null) {
                        this.ref = new Placeholder();
                    }
                    input.readMessage(this.ref);
                    break;
                // Tag 40 is field 5 with wire type 0, the varint form matching writeInt32(5, ...).
                // Fields 3 and 4 have no case here and go to the base class.
                case 40:
                    this.flags = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
