/*
 * writeTo and computeSerializedSize walk the fields in the same order with the same skips, so the
 * computed size matches the output. readFrom merges into existing nested messages and appends each
 * recipient string in wire order. DESCRIPTOR is the handle through which callers attach this
 * message to an RpcItem and read it back.
 */
package unnamed;

import java.util.Arrays;

/**
 * Asks for invitations: the client's plan info (field 1), the kind (field 2, an InvitationType
 * code), the inviter as a contact (field 3: gaia id, name, photo URL) and the people to invite
 * (field 4: phone numbers or email addresses; none asks for one invitation to keep). Sent as
 * extension field 217 of an RpcItem.
 */
public final class CreateInvitationsRequest extends ExtendableMessage<CreateInvitationsRequest> {
    public static final fjj<RpcItem, CreateInvitationsRequest> DESCRIPTOR = fjj.a(11, CreateInvitationsRequest.class, 1738L);

    public PlanInfo planInfo = null;
    public int type = 0;
    public ParticipantInfo inviter = null;
    public String[] recipients = new String[0];

    public CreateInvitationsRequest() {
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
        // A type of 0 is not written and reads back as 0.
        if (this.type != 0) {
            output.writeInt32(2, this.type);
        }
        if (this.inviter != null) {
            output.writeMessage(3, this.inviter);
        }
        // The recipients array is iterated without a null check, so it must not be set to null. An
        // empty array writes no field 4.
        for (String element : this.recipients) {
            output.writeString(4, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        if (this.type != 0) {
            size += CodedOutput.computeInt32Size(2, this.type);
        }
        if (this.inviter != null) {
            size += CodedOutput.computeMessageSize(3, this.inviter);
        }
        for (String element : this.recipients) {
            size += CodedOutput.computeStringSize(4, element);
        }
        return size;
    }

    public CreateInvitationsRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 (message), 16 is field 2 (varint), 26 is field 3 (message) and
                // 34 is field 4 (string).
                case 10:
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                case 16:
                    this.type = input.readInt32();
                    break;
                case 26:
                    if (this.inviter == null) {
                        this.inviter = new ParticipantInfo();
                    }
                    input.readMessage(this.inviter);
                    break;
                case 34:
                    // Each recipient makes a copy one element longer. Reading three recipients
                    // gives arrays of length 1, 2 and 3, in wire order.
                    this.recipients = Arrays.copyOf(this.recipients, this.recipients.length + 1);
                    this.recipients[this.recipients.length - 1] = input.readString();
                    break;
                default:
                    // Other tags go to the base class; a false return ends the read with the
                    // fields read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
