/*
 * Holds one plan message as three optional strings and converts it to and from the protocol buffer
 * wire format. mergeFrom reads tags until a 0 tag, or until storeUnknownField declines one.
 * writeTo emits each non-null string under its field number and then the stored unknown fields.
 * computeSerializedSize adds up the same parts, so it and writeTo must change together.
 */
package unnamed;

/**
 * One new message of a plan in a notification: its id (field 1), its sender's gaia id (field 2)
 * and its text (field 3).
 */
public final class PlanEntry extends ExtendableMessage<PlanEntry> {
    /**
     * Null means absent: a null field is neither written nor counted in the size.
     */
    public String messageId = null;
    public String recipientId = null;
    public String content = null;

    public PlanEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type. So 10 is
            // field 1 length-delimited, 18 is field 2 and 26 is field 3.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.messageId = input.readString();
                    break;
                case 18:
                    this.recipientId = input.readString();
                    break;
                case 26:
                    this.content = input.readString();
                    break;
                default:
                    // A tag that storeUnknownField does not keep ends parsing, and the fields read
                    // so far are returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.messageId != null) {
            output.writeString(1, this.messageId);
        }
        if (this.recipientId != null) {
            output.writeString(2, this.recipientId);
        }
        if (this.content != null) {
            output.writeString(3, this.content);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.messageId != null) {
            size += CodedOutput.computeStringSize(1, this.messageId);
        }
        if (this.recipientId != null) {
            size += CodedOutput.computeStringSize(2, this.recipientId);
        }
        if (this.content != null) {
            size += CodedOutput.computeStringSize(3, this.content);
        }
        return size;
    }
}
