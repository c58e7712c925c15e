/*
 * Request message for one plan's conversation, also registered as an extension of RpcItem. Both
 * fields are optional. writeTo and computeSerializedSize cover only the non-null ones, in field
 * order, followed by the base class's content. readFrom, reached through mergeFrom, fills them
 * from tags 10 and 18.
 */
package unnamed;

/**
 * Asks for one plan's conversation: the client's plan info (field 1) and the plan id (field 2).
 * Sent as extension field 302 of an RpcItem.
 */
public final class DocumentTitle extends ExtendableMessage<DocumentTitle> {
    /**
     * 2418 = 302 << 3 | 2, the tag of extension field 302 as a length-delimited message.
     */
    public static final fjj<RpcItem, DocumentTitle> descriptor = fjj.a(11, DocumentTitle.class, 2418L);

    public PlanInfo header = null;
    /**
     * The plan id in field 2, kept as a string; null leaves it out of the output.
     */
    public String title = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public DocumentTitle() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.title != null) {
            output.writeString(2, this.title);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutput.computeMessageSize(1, this.header);
        }
        if (this.title != null) {
            size += CodedOutput.computeStringSize(2, this.title);
        }
        return size;
    }

    public DocumentTitle readFrom(CodedInput input) {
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
                    // The last field 2 read wins, whereas repeated occurrences of the header in
                    // field 1 merge into one PlanInfo.
                    this.title = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
