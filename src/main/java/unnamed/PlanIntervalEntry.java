/*
 * Carries one type code and one interval in seconds as protocol buffer varint fields 1 and 2.
 * readFrom parses them back into this instance, and mergeFrom delegates to it.
 */
package unnamed;

/**
 * How often the client refreshes one kind of data: the kind (field 1; 1 friends, 2
 * conversations) and the interval in seconds (field 2).
 */
public final class PlanIntervalEntry extends ExtendableMessage<PlanIntervalEntry> {
    public int type = 0;
    public long intervalSeconds = 0L;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public PlanIntervalEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Both fields are written every time, default zeros included. computeSerializedSize sums
        // the same two sizes plus the unknown fields.
        output.writeInt32(1, this.type);
        output.writeInt64(2, this.intervalSeconds);
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutput.computeInt32Size(1, this.type)
                + CodedOutput.computeInt64Size(2, this.intervalSeconds);
    }

    public PlanIntervalEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with wire type 0, the varint form. A later
                // occurrence of either field overwrites the earlier value.
                case 8:
                    this.type = input.readInt32();
                    break;
                case 16:
                    this.intervalSeconds = input.readInt64();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
