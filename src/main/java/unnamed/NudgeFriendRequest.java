/*
 * Holds a nudge request's plan info, recipient and message and converts it to and from protobuf
 * wire format. writeTo and computeSerializedSize go over the same set fields in the same order, so
 * the two must change together. readFrom, reached through mergeFrom, reads tags until the stream
 * ends.
 */
package unnamed;

/**
 * Nudges a friend (field 2, by gaia id) with a message (field 3). Sent as extension field 213 of
 * an RpcItem; the answer is empty.
 */
public final class NudgeFriendRequest extends ExtendableMessage<NudgeFriendRequest> {
    public static final fjj<RpcItem, NudgeFriendRequest> DESCRIPTOR = fjj.a(11, NudgeFriendRequest.class, 1706L);
    public static final fjj<RpcItem, EmptyMessage> RESPONSE = fjj.a(11, EmptyMessage.class, 1714L);

    public PlanInfo planInfo = null;
    public Recipient recipient = null;
    public String message = null;

    /**
     * cachedSize starts at -1, a value no real serialized size can take.
     */
    public NudgeFriendRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Null fields are left off the wire, so a reader sees them as absent and keeps its own
        // null.
        if (this.planInfo != null) {
            output.writeMessage(1, this.planInfo);
        }
        if (this.recipient != null) {
            output.writeMessage(2, this.recipient);
        }
        if (this.message != null) {
            output.writeString(3, this.message);
        }
        // Unknown and extension fields held by the superclass are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        if (this.recipient != null) {
            size += CodedOutput.computeMessageSize(2, this.recipient);
        }
        if (this.message != null) {
            size += CodedOutput.computeStringSize(3, this.message);
        }
        return size;
    }

    public NudgeFriendRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); an existing
                // planInfo is reused, so a repeated field 1 merges into it instead of replacing
                // it.
                case 10:
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                case 18:
                    if (this.recipient == null) {
                        this.recipient = new Recipient();
                    }
                    input.readMessage(this.recipient);
                    break;
                // A later field 3 overwrites an earlier one, so the last message read wins.
                case 26:
                    this.message = input.readString();
                    break;
                default:
                    // Other tags go to the superclass; when it returns false, reading stops and
                    // the message as read so far is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
