/*
 * Wraps one optional ParticipantEntry as protobuf field 1. writeTo and computeSerializedSize skip
 * it while it is null, and readFrom, which mergeFrom calls, creates it the first time the field
 * appears.
 */
package unnamed;

/**
 * A participant that an update adds to a plan (field 1).
 */
public final class UpdateDetails extends ExtendableMessage<UpdateDetails> {
    public ParticipantEntry participant = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public UpdateDetails() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.participant != null) {
            output.writeMessage(1, this.participant);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.participant != null) {
            size += CodedOutput.computeMessageSize(1, this.participant);
        }
        return size;
    }

    public UpdateDetails readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. When the field appears twice, the second
                // read merges into the same ParticipantEntry instead of replacing it.
                case 10:
                    if (this.participant == null) {
                        this.participant = new ParticipantEntry();
                    }
                    input.readMessage(this.participant);
                    break;
                // Unhandled tags go to the base class; if it returns false, parsing ends.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
