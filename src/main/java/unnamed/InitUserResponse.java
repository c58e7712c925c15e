/*
 * Carries the reply to user setup and moves it to and from protobuf wire format: writeTo emits
 * each set field in field-number order and then the stored unknown fields, computeSerializedSize
 * sums the same fields, and readFrom merges tagged values into this object until the input ends. A
 * field counts as set when inviteStatus is non-zero or a reference is non-null, and writeTo and
 * computeSerializedSize must test the same conditions or the size will not match the bytes
 * written.
 */
package unnamed;

/**
 * The backend's answer to InitUserRequest: invite status (field 1; 1 means the user has access),
 * the user's friend group id (field 2, only for invited users), the consent text (field 3) and
 * the plan settings (field 4). Sent as extension field 101 of an RpcItem.
 */
public final class InitUserResponse extends ExtendableMessage<InitUserResponse> {
    public static final fjj<RpcItem, InitUserResponse> TYPE = fjj.a(11, InitUserResponse.class, 810L);

    public int inviteStatus = 0;
    /**
     * Boxed so that null means absent; an id of 0 is still written, unlike a zero inviteStatus.
     */
    public Long groupId = null;
    public UserConsent consent = null;
    public PlanUpdate plan = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public InitUserResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.inviteStatus != 0) {
            output.writeInt32(1, this.inviteStatus);
        }
        if (this.groupId != null) {
            output.writeInt64(2, this.groupId);
        }
        if (this.consent != null) {
            output.writeMessage(3, this.consent);
        }
        if (this.plan != null) {
            output.writeMessage(4, this.plan);
        }
        // Unknown fields go last, so fields kept by readFrom are written back after the known
        // ones.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.inviteStatus != 0) {
            size += CodedOutput.computeInt32Size(1, this.inviteStatus);
        }
        if (this.groupId != null) {
            size += CodedOutput.computeInt64Size(2, this.groupId);
        }
        if (this.consent != null) {
            size += CodedOutput.computeMessageSize(3, this.consent);
        }
        if (this.plan != null) {
            size += CodedOutput.computeMessageSize(4, this.plan);
        }
        return size;
    }

    public InitUserResponse readFrom(CodedInput input) {
        while (true) {
            // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint,
            // 16 field 2 as a varint, 26 is 3*8+2 for field 3 as a length-delimited message, 34
            // likewise field 4; 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A repeated field 1 overwrites the earlier value, so the last one read wins.
                    this.inviteStatus = input.readInt32();
                    break;
                case 16:
                    this.groupId = input.readInt64();
                    break;
                case 26:
                    // An existing consent is reused, so a second field 3 merges into the first
                    // instead of replacing it; plan below works the same way.
                    if (this.consent == null) {
                        this.consent = new UserConsent();
                    }
                    input.readMessage(this.consent);
                    break;
                case 34:
                    if (this.plan == null) {
                        this.plan = new PlanUpdate();
                    }
                    input.readMessage(this.plan);
                    break;
                default:
                    // When the base class does not keep the tag, reading stops and the fields read
                    // so far are returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
