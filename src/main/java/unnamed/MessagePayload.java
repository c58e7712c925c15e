/*
 * Holds one optional string field and reads and writes it in protocol buffer wire format;
 * EXTENSION lets the message ride inside an EmptyRequest.
 */
package unnamed;

/**
 * The text of a broadcast notification (extension field 603 of a notification's payload).
 */
public final class MessagePayload extends ExtendableMessage<MessagePayload> {
    public static final fjj<EmptyRequest, MessagePayload> EXTENSION = fjj.a(11, MessagePayload.class, 4826L);

    public String message = null;

    public MessagePayload() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 as a length-delimited string (1*8+2); a repeated
                    // occurrence overwrites the earlier value.
                    this.message = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null message is omitted; computeSerializedSize applies the same test so the counted
        // size matches the bytes written.
        if (this.message != null) {
            output.writeString(1, this.message);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.message != null) {
            size += CodedOutput.computeStringSize(1, this.message);
        }
        return size;
    }
}
