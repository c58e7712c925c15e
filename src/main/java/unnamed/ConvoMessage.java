/*
 * Serializes one conversation message with five optional fields: a string id and four nested
 * messages (two Recipient, one SendMessageRequest, one ConvoTimestamp). writeTo and
 * computeSerializedSize test the same nulls in the same field order, so the size always matches
 * the bytes written. readFrom reads tags until the input ends, creating each nested message on
 * first sight.
 */
package unnamed;

/**
 * One conversation message: its server id (null until the server has it), sender, recipient,
 * content and send time.
 */
public final class ConvoMessage extends ExtendableMessage<ConvoMessage> {
    public String messageId = null;
    public Recipient sender = null;
    public Recipient recipient = null;
    public SendMessageRequest content = null;
    public ConvoTimestamp timestamp = null;

    public ConvoMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null field is left out of the output entirely, so a message the server does not have
        // yet carries no field 1 at all.
        if (this.messageId != null) {
            output.writeString(1, this.messageId);
        }
        if (this.sender != null) {
            output.writeMessage(2, this.sender);
        }
        if (this.recipient != null) {
            output.writeMessage(3, this.recipient);
        }
        if (this.content != null) {
            output.writeMessage(4, this.content);
        }
        if (this.timestamp != null) {
            output.writeMessage(5, this.timestamp);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.messageId != null) {
            size += CodedOutput.computeStringSize(1, this.messageId);
        }
        if (this.sender != null) {
            size += CodedOutput.computeMessageSize(2, this.sender);
        }
        if (this.recipient != null) {
            size += CodedOutput.computeMessageSize(3, this.recipient);
        }
        if (this.content != null) {
            size += CodedOutput.computeMessageSize(4, this.content);
        }
        if (this.timestamp != null) {
            size += CodedOutput.computeMessageSize(5, this.timestamp);
        }
        return size;
    }

    public ConvoMessage readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, each length-delimited (field times
            // eight plus 2, so field 3 gives 26).
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.messageId = input.readString();
                    break;
                case 18:
                    // An existing sender is merged into rather than replaced. A second field-2
                    // record on the wire therefore only updates the values it carries, and the
                    // same holds for the other nested fields.
                    if (this.sender == null) {
                        this.sender = new Recipient();
                    }
                    input.readMessage(this.sender);
                    break;
                case 26:
                    if (this.recipient == null) {
                        this.recipient = new Recipient();
                    }
                    input.readMessage(this.recipient);
                    break;
                case 34:
                    if (this.content == null) {
                        this.content = new SendMessageRequest();
                    }
                    input.readMessage(this.content);
                    break;
                case 42:
                    if (this.timestamp == null) {
                        this.timestamp = new ConvoTimestamp();
                    }
                    input.readMessage(this.timestamp);
                    break;
                default:
                    // Any other tag goes to the base class. If it returns false, the read ends and
                    // returns what has been filled so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
