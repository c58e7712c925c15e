/*
 * Wraps an optional PlanInfo as field 1 and reads and writes it in protobuf wire form. The static
 * EXTENSION descriptor ties this message to RpcItem.
 */
package unnamed;

/**
 * Asks for status suggestions. Sent as extension field 215 of an RpcItem.
 */
public final class StatusSuggestRequest extends ExtendableMessage<StatusSuggestRequest> {
    /**
     * 1722 is 215 × 8 + 2, the tag of field 215 with the length-delimited wire type.
     */
    public static final fjj<RpcItem, StatusSuggestRequest> EXTENSION = fjj.a(11, StatusSuggestRequest.class, 1722L);

    public PlanInfo planInfo = null;

    public StatusSuggestRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null planInfo is left out of the output, and computeSerializedSize must skip it in the
        // same way.
        if (this.planInfo != null) {
            output.writeMessage(1, this.planInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        return size;
    }

    public StatusSuggestRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 (1 × 8 + 2). A repeated tag is read into the existing PlanInfo
                // instead of replacing it.
                case 10:
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
