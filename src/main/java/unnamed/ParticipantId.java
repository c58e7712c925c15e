/*
 * Holds one string id as field 1 and converts it to and from protobuf wire format; mergeFrom
 * delegates to readFrom, which returns the typed ParticipantId.
 */
package unnamed;

/**
 * One participant id (a gaia id or a phone number).
 */
public final class ParticipantId extends ExtendableMessage<ParticipantId> {
    public String id = null;

    public ParticipantId() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null id writes nothing and adds nothing to the size, so such a message serializes only
        // the superclass's fields.
        if (this.id != null) {
            output.writeString(1, this.id);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutput.computeStringSize(1, this.id);
        }
        return size;
    }

    public ParticipantId readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a repeated field 1 overwrites the earlier
                // one, so the last id read wins.
                case 10:
                    this.id = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
