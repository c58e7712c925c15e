/*
 * Serializes a request holding one optional PlanInfo message. OPERATION and RESPONSE are the keys
 * ExperimentsClient passes to RpcOperation to send this request and to read back the PlanUpdate
 * answer.
 */
package unnamed;

/**
 * Asks the backend for the experiments that are on for the user: the client's plan info (field 1).
 * Sent as extension field 162 of an RpcItem; the answer is a PlanUpdate, extension field 163.
 */
public final class ExperimentsRequest extends ExtendableMessage<ExperimentsRequest> {
    public static final fjj<RpcItem, ExperimentsRequest> OPERATION =
            fjj.a(11, ExperimentsRequest.class, 1298L);
    public static final fjj<RpcItem, PlanUpdate> RESPONSE = fjj.a(11, PlanUpdate.class, 1306L);

    public PlanInfo planInfo = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ExperimentsRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null planInfo is left off, and computeSerializedSize skips it the same way, so the
        // computed size matches the written bytes.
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

    public ExperimentsRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reading reuses an existing planInfo, so a second field-1 copy merges into
                    // the first instead of replacing it; tag 10 is field 1 as a length-delimited
                    // message.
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
