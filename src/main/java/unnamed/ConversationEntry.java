/*
 * Serializes one plan id and its expiry time as a two-field protocol buffer message. writeTo and
 * computeSerializedSize skip fields still at their defaults. readFrom loops over tags until the
 * input ends, filling fields 1 and 2 and passing every other tag to the base class.
 */
package unnamed;

/**
 * A known plan and the time (ms since the epoch) until which it stays known.
 */
public final class ConversationEntry extends ExtendableMessage<ConversationEntry> {
    public String planId = null;
    public long expirationTimeMs = 0L;

    public ConversationEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.planId != null) {
            output.writeString(1, this.planId);
        }
        if (this.expirationTimeMs != 0L) {
            output.writeInt64(2, this.expirationTimeMs);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planId != null) {
            size += CodedOutput.computeStringSize(1, this.planId);
        }
        if (this.expirationTimeMs != 0L) {
            size += CodedOutput.computeInt64Size(2, this.expirationTimeMs);
        }
        return size;
    }

    public ConversationEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number times eight plus the wire type. So 10 is field 1,
            // length-delimited (the string), and 16 is field 2 as a varint (the int64).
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
                    // A false return from the base class ends the read, leaving the fields set so
                    // far in place.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
