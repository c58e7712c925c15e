/*
 * Reads and writes one experiment id as a protobuf message with a single int32 in field 1, which
 * readFrom takes from tag 8 (1 × 8 + 0, a varint).
 */
package unnamed;

/**
 * One experiment id (field 1) of a PlanUpdate.
 */
public final class IndexHolder extends ExtendableMessage<IndexHolder> {
    public int value = 0;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public IndexHolder() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // The value is written even when it is 0, and computeSerializedSize counts it the same
        // way, so the two stay in step.
        output.writeInt32(1, this.value);
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutput.computeInt32Size(1, this.value);
    }

    public IndexHolder readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.value = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
