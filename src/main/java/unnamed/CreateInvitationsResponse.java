/*
 * Holds the created invitations as repeated field 1. writeTo and computeSerializedSize emit one
 * nested message per element, and readFrom appends a new InviteInfo for each tag-10 record until
 * the input ends. DESCRIPTOR is how callers pull this response out of an RpcItem.
 */
package unnamed;

import java.util.Arrays;

/**
 * The invitations made for CreateInvitationsRequest. Sent as extension field 218 of an RpcItem.
 */
public final class CreateInvitationsResponse extends ExtendableMessage<CreateInvitationsResponse> {
    public static final fjj<RpcItem, CreateInvitationsResponse> DESCRIPTOR = fjj.a(11, CreateInvitationsResponse.class, 1746L);

    public InviteInfo[] invitations = new InviteInfo[0];

    public CreateInvitationsResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Elements are written without a null check, so every slot in invitations must hold an
        // InviteInfo. An empty array writes nothing for field 1.
        for (InviteInfo element : this.invitations) {
            output.writeMessage(1, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (InviteInfo element : this.invitations) {
            size += CodedOutput.computeMessageSize(1, element);
        }
        return size;
    }

    public CreateInvitationsResponse readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The array grows by one per record, so two records yield length 2. The new
                    // InviteInfo is stored before the nested read fills it.
                    this.invitations = Arrays.copyOf(this.invitations, this.invitations.length + 1);
                    this.invitations[this.invitations.length - 1] = new InviteInfo();
                    input.readMessage(this.invitations[this.invitations.length - 1]);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
