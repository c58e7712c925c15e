package unnamed;

/**
 * A plan the app has heard of (field 1) and until when it counts (field 2, ms since the epoch).
 */
public final class ConversationEntry extends ExtendableMessage<ConversationEntry> {
    public String planId = null;
    public long expirationTimeMs = 0L;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ConversationEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.planId != null) {
            output.writeString(1, this.planId);
        }
        output.writeInt64(2, this.expirationTimeMs);
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutput.computeInt64Size(2, this.expirationTimeMs);
        if (this.planId != null) {
            size += CodedOutput.computeStringSize(1, this.planId);
        }
        return size;
    }

    public ConversationEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.planId = input.readString();
                    break;
                case 16:
                    this.expirationTimeMs = input.readInt64();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
