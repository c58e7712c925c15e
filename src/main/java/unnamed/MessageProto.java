/*
 * Carries three optional sub-messages, metadata, options and info, and converts them to and from
 * protocol buffer wire format. readFrom, which mergeFrom calls, creates each one only when its tag
 * arrives. writeTo and computeSerializedSize cover the same non-null fields in number order and
 * end with the superclass's kept fields.
 */
package unnamed;

/**
 * Default message parts of a photo read: metadata (1), options (2) and info (3).
 */
public final class MessageProto extends ExtendableMessage<MessageProto> {
    public MessageMetadata metadata = null;
    public MessageOptions options = null;
    public MessageInfo info = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public MessageProto() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null field is skipped; a present one, even with nothing inside, is still written.
        if (this.metadata != null) {
            output.writeMessage(1, this.metadata);
        }
        if (this.options != null) {
            output.writeMessage(2, this.options);
        }
        if (this.info != null) {
            output.writeMessage(3, this.info);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must stay in step with writeTo, since an enclosing message uses this size as the length
        // it writes.
        int size = super.computeSerializedSize();
        if (this.metadata != null) {
            size += CodedOutput.computeMessageSize(1, this.metadata);
        }
        if (this.options != null) {
            size += CodedOutput.computeMessageSize(2, this.options);
        }
        if (this.info != null) {
            size += CodedOutput.computeMessageSize(3, this.info);
        }
        return size;
    }

    public MessageProto readFrom(CodedInput input) {
        while (true) {
            // Tags 10, 18 and 26 are fields 1, 2 and 3, each as field*8+2; any other non-zero tag
            // goes to storeUnknownField and stops the read if refused.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.metadata == null) {
                        this.metadata = new MessageMetadata();
                    }
                    input.readMessage(this.metadata);
                    break;
                case 18:
                    if (this.options == null) {
                        this.options = new MessageOptions();
                    }
                    input.readMessage(this.options);
                    break;
                case 26:
                    if (this.info == null) {
                        this.info = new MessageInfo();
                    }
                    input.readMessage(this.info);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
