/*
 * Holds one invitation record and converts it to and from protobuf wire format; all four fields
 * are nested messages, written in field-number order when non-null and followed by stored unknown
 * fields, with computeSerializedSize summing exactly the fields writeTo writes.
 */
package unnamed;

/**
 * One invitation: its invite code (field 1), the inviter's gaia id (field 2), the invited
 * person (field 3) and the text to send them (field 4).
 */
public final class InviteInfo extends ExtendableMessage<InviteInfo> {
    /**
     * Fields 1 and 2 share the Recipient type; only the field number tells them apart on the wire.
     */
    public Recipient invitation = null;
    public Recipient invitor = null;
    public InviteeInfo invitee = null;
    public NamedToggle note = null;

    public InviteInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null field is omitted; setting a new, unfilled instance instead writes that field as
        // an empty message.
        if (this.invitation != null) {
            output.writeMessage(1, this.invitation);
        }
        if (this.invitor != null) {
            output.writeMessage(2, this.invitor);
        }
        if (this.invitee != null) {
            output.writeMessage(3, this.invitee);
        }
        if (this.note != null) {
            output.writeMessage(4, this.note);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.invitation != null) {
            size += CodedOutput.computeMessageSize(1, this.invitation);
        }
        if (this.invitor != null) {
            size += CodedOutput.computeMessageSize(2, this.invitor);
        }
        if (this.invitee != null) {
            size += CodedOutput.computeMessageSize(3, this.invitee);
        }
        if (this.note != null) {
            size += CodedOutput.computeMessageSize(4, this.note);
        }
        return size;
    }

    public InviteInfo readFrom(CodedInput input) {
        while (true) {
            // Every known tag uses wire type 2, length-delimited: 10 is 1*8+2 for field 1, 18
            // field 2, 26 field 3 and 34 field 4.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing instance means a field that appears twice, or a merge
                    // into an already filled object, combines both messages instead of keeping
                    // only the last; the other three fields work the same way.
                    if (this.invitation == null) {
                        this.invitation = new Recipient();
                    }
                    input.readMessage(this.invitation);
                    break;
                case 18:
                    if (this.invitor == null) {
                        this.invitor = new Recipient();
                    }
                    input.readMessage(this.invitor);
                    break;
                case 26:
                    if (this.invitee == null) {
                        this.invitee = new InviteeInfo();
                    }
                    input.readMessage(this.invitee);
                    break;
                case 34:
                    if (this.note == null) {
                        this.note = new NamedToggle();
                    }
                    input.readMessage(this.note);
                    break;
                default:
                    // A tag the base class declines ends reading with what has been read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
