/*
 * Holds a Recipient, a ParticipantInfo and an EntryTarget as fields 1 to 3 and converts them to
 * and from protobuf wire format. writeTo and computeSerializedSize handle the same non-null fields
 * in the same order, followed by the superclass's fields. mergeFrom delegates to readFrom.
 */
package unnamed;

/**
 * One participant of a plan: who it is, how it is shown, and the target a plan update adds.
 */
public final class ParticipantEntry extends ExtendableMessage<ParticipantEntry> {
    public Recipient recipient = null;
    public ParticipantInfo info = null;
    public EntryTarget target = null;

    public ParticipantEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Each null message is left out, and the reader then keeps null for that field.
        if (this.recipient != null) {
            output.writeMessage(1, this.recipient);
        }
        if (this.info != null) {
            output.writeMessage(2, this.info);
        }
        if (this.target != null) {
            output.writeMessage(3, this.target);
        }
        // Superclass fields come last, after field 3.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must count the same fields that writeTo writes, so a change to one needs the same change
        // to the other.
        int size = super.computeSerializedSize();
        if (this.recipient != null) {
            size += CodedOutput.computeMessageSize(1, this.recipient);
        }
        if (this.info != null) {
            size += CodedOutput.computeMessageSize(2, this.info);
        }
        if (this.target != null) {
            size += CodedOutput.computeMessageSize(3, this.target);
        }
        return size;
    }

    public ParticipantEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited; each nested
                // message is created only when null, so repeats merge into it.
                case 10:
                    if (this.recipient == null) {
                        this.recipient = new Recipient();
                    }
                    input.readMessage(this.recipient);
                    break;
                case 18:
                    if (this.info == null) {
                        this.info = new ParticipantInfo();
                    }
                    input.readMessage(this.info);
                    break;
                case 26:
                    if (this.target == null) {
                        this.target = new EntryTarget();
                    }
                    input.readMessage(this.target);
                    break;
                default:
                    // A false return from the superclass ends the read early.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
