/*
 * Serializes and parses a message with one optional string in field 1, on top of
 * ExtendableMessage, which keeps fields it does not recognize. writeTo and computeSerializedSize
 * test the same null condition, so the size computed up front matches the bytes written.
 */
package unnamed;

/**
 * The id of a conversation's photo album (field 1).
 * Sent as extension field 308 of an RpcItem.
 */
public final class LinkLabel extends ExtendableMessage<LinkLabel> {
    public static final fjj<RpcItem, LinkLabel> descriptor = fjj.a(11, LinkLabel.class, 2466L);

    public String text = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        // Hands off to readFrom, which returns the concrete type.
        return readFrom(input);
    }

    public LinkLabel() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.text != null) {
            size += CodedOutput.computeStringSize(1, this.text);
        }
        return size;
    }

    public LinkLabel readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; a repeated
                // field 1 overwrites text, so the last one wins.
                case 10:
                    this.text = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
