/*
 * Serializes and parses the request message shared by the remove-friend and block-user calls in
 * protobuf wire format. writeTo and computeSerializedSize emit the same non-null fields in the
 * same order, and readFrom fills fields from tags until the input ends. Both submessages are
 * optional: null means absent, and nothing is written for it.
 */
package unnamed;

/**
 * Removes a friend (extension field 210 of an RpcItem) or blocks a person (field 211): the
 * client's plan info (field 1) and the person's gaia id (field 2). The answer is empty.
 */
public final class FriendActionRequest extends ExtendableMessage<FriendActionRequest> {
    public static final fjj<RpcItem, FriendActionRequest> REMOVE_FRIEND = fjj.a(11, FriendActionRequest.class, 1682L);
    public static final fjj<RpcItem, FriendActionRequest> BLOCK_USER = fjj.a(11, FriendActionRequest.class, 1690L);
    public static final fjj<RpcItem, EmptyMessage> RESPONSE = fjj.a(11, EmptyMessage.class, 1698L);

    public PlanInfo planInfo = null;
    public Recipient person = null;

    public FriendActionRequest() {
        // A fresh message holds no unknown fields, and a cachedSize of -1 means no size has been
        // computed yet.
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.planInfo != null) {
            output.writeMessage(1, this.planInfo);
        }
        if (this.person != null) {
            output.writeMessage(2, this.person);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // These checks must test the same fields as writeTo, or the computed size and the bytes
        // written differ.
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        if (this.person != null) {
            size += CodedOutput.computeMessageSize(2, this.person);
        }
        return size;
    }

    public FriendActionRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); 18 below is field 2 the same
                // way. An existing submessage is reused, so a repeated field merges into it rather
                // than replacing it.
                case 10:
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                case 18:
                    if (this.person == null) {
                        this.person = new Recipient();
                    }
                    input.readMessage(this.person);
                    break;
                default:
                    // When the base does not keep the tag, parsing stops and the message read so
                    // far is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
