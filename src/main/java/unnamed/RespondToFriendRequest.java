/*
 * Builds or parses the response to a friend request. It holds five optional fields: a nested
 * PlanInfo, a long group id, two strings and a boolean. writeTo writes each field only when it
 * differs from its default of null, 0 or false. computeSerializedSize counts the same fields under
 * the same tests. readFrom fills the fields from their tags and passes others to the base class.
 */
package unnamed;

/**
 * Accepts (field 5) or declines a friend request from the person with the gaia id of field 3:
 * the client's plan info (field 1), the user's friend group id (field 2) and verified phone number
 * (field 4). Sent as extension field 208 of an RpcItem; the answer is empty.
 */
public final class RespondToFriendRequest extends ExtendableMessage<RespondToFriendRequest> {
    /**
     * Both descriptors tie a message class to RpcItem. One carries this request and the other
     * carries its empty answer.
     */
    public static final fjj<RpcItem, RespondToFriendRequest> DESCRIPTOR = fjj.a(11, RespondToFriendRequest.class, 1666L);
    public static final fjj<RpcItem, EmptyMessage> RESPONSE = fjj.a(11, EmptyMessage.class, 1674L);

    public PlanInfo planInfo = null;
    public long groupId = 0L;
    public String personId = null;
    public String verifiedPhone = null;
    public boolean accepted = false;

    public RespondToFriendRequest() {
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
        // A group id of 0 is not written, so 0 and an absent field read back the same.
        if (this.groupId != 0L) {
            output.writeInt64(2, this.groupId);
        }
        if (this.personId != null) {
            output.writeString(3, this.personId);
        }
        if (this.verifiedPhone != null) {
            output.writeString(4, this.verifiedPhone);
        }
        // Only true is written. A decline therefore sends no field 5, and the reader keeps its
        // default of false.
        if (this.accepted) {
            output.writeBool(5, this.accepted);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        if (this.groupId != 0L) {
            size += CodedOutput.computeInt64Size(2, this.groupId);
        }
        if (this.personId != null) {
            size += CodedOutput.computeStringSize(3, this.personId);
        }
        if (this.verifiedPhone != null) {
            size += CodedOutput.computeStringSize(4, this.verifiedPhone);
        }
        if (this.accepted) {
            // A bool takes one byte after its tag, so an acceptance adds the tag's size plus 1.
            // That is 2 bytes in all, since the tag of field 5 fits in one byte.
            size += CodedOutput.computeTagSize(5) + 1;
        }
        return size;
    }

    public RespondToFriendRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 16, 26, 34 and 40 are fields 1 to 5. Fields 2 and 5 are varints and the
                // rest are length-delimited. An existing PlanInfo is read into again.
                case 10:
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                case 16:
                    this.groupId = input.readInt64();
                    break;
                case 26:
                    this.personId = input.readString();
                    break;
                case 34:
                    this.verifiedPhone = input.readString();
                    break;
                case 40:
                    this.accepted = input.readBool();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
