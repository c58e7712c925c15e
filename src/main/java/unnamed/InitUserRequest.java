/*
 * Reads and writes the sign-in request as a protobuf message: the plan info as a nested message in
 * field 1 (tag 10) and the invite code as a string in field 2 (tag 18). A null field is neither
 * written nor counted, so a request with no invite code leaves field 2 out.
 */
package unnamed;

/**
 * Signs the user in to the backend: the client's plan info (field 1) and, when the user typed
 * one, an invite code (field 2). Sent as extension field 100 of an RpcItem.
 */
public final class InitUserRequest extends ExtendableMessage<InitUserRequest> {
    /**
     * Its tag 802 is field 100 with the length-delimited wire type: 100 × 8 + 2 = 802.
     */
    public static final fjj<RpcItem, InitUserRequest> OPERATION = fjj.a(11, InitUserRequest.class, 802L);

    public PlanInfo planInfo = null;
    public String inviteCode = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public InitUserRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.planInfo != null) {
            output.writeMessage(1, this.planInfo);
        }
        if (this.inviteCode != null) {
            output.writeString(2, this.inviteCode);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        if (this.inviteCode != null) {
            size += CodedOutput.computeStringSize(2, this.inviteCode);
        }
        return size;
    }

    public InitUserRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing plan info is reused, so a repeated field 1 merges into it, while
                    // a repeated invite code replaces the earlier one.
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                case 18:
                    this.inviteCode = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
