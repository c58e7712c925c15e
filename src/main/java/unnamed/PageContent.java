/*
 * Carries one StatusData body as field 1 and converts it to and from protobuf wire format, with
 * computeSerializedSize counting exactly what writeTo writes.
 */
package unnamed;

/**
 * The plan as the backend stored it (field 1).
 * Sent as extension field 305 of an RpcItem.
 */
public final class PageContent extends ExtendableMessage<PageContent> {
    /**
     * Static and built once when the class loads; no response descriptor is declared beside it.
     */
    public static final fjj<RpcItem, PageContent> descriptor = fjj.a(11, PageContent.class, 2442L);

    public StatusData body = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public PageContent() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.body != null) {
            output.writeMessage(1, this.body);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.body != null) {
            size += CodedOutput.computeMessageSize(1, this.body);
        }
        return size;
    }

    public PageContent readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; the body is created the first time it
                // appears, and later copies merge into it.
                case 10:
                    if (this.body == null) {
                        this.body = new StatusData();
                    }
                    input.readMessage(this.body);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
