/*
 * Request message for a conversation's photo album, also registered as an extension of RpcItem.
 * readFrom, reached through mergeFrom, fills the PlanInfo header and the name string. writeTo and
 * computeSerializedSize include each one only while it is non-null, and then add the base class's
 * part.
 */
package unnamed;

/**
 * Asks for the photo album of a conversation: the client's plan info (field 1) and the plan id
 * (field 2).
 * Sent as extension field 307 of an RpcItem.
 */
public final class DocumentName extends ExtendableMessage<DocumentName> {
    /**
     * 2458 is the extension's tag: 307 << 3 | 2, that is field 307 as a length-delimited message.
     */
    public static final fjj<RpcItem, DocumentName> descriptor = fjj.a(11, DocumentName.class, 2458L);

    public PlanInfo header = null;
    /**
     * Carries the plan id in field 2; null means unset, and the field is then not written.
     */
    public String name = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public DocumentName() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.name != null) {
            output.writeString(2, this.name);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutput.computeMessageSize(1, this.header);
        }
        if (this.name != null) {
            size += CodedOutput.computeStringSize(2, this.name);
        }
        return size;
    }

    public DocumentName readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new PlanInfo();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    // A repeated field 2 overwrites the earlier string, so the last value wins;
                    // field 1 instead merges into the existing header.
                    this.name = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
