/*
 * Reads and writes an incoming friend request as a protobuf message with two nested,
 * length-delimited messages: the header in field 1 (tag 10) and the contact details in field 2
 * (tag 18). A null field is neither written nor counted, so writeTo and computeSerializedSize must
 * test the same fields. Fields the class does not know are kept by the base class and written
 * after these two.
 */
package unnamed;

/**
 * A friend request to the user, from the person in its header, with the sender's contact details
 * when the sender gave them (field 2).
 */
public final class IncomingFriendRequest extends ExtendableMessage<IncomingFriendRequest> {
    public FriendRequestHeader header = null;
    public ContactInfo contact = null;

    public IncomingFriendRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.contact != null) {
            output.writeMessage(2, this.contact);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutput.computeMessageSize(1, this.header);
        }
        if (this.contact != null) {
            size += CodedOutput.computeMessageSize(2, this.contact);
        }
        return size;
    }

    public IncomingFriendRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A header that is already set is reused, so a repeated field 1 is merged into
                    // it instead of replacing it; the contact in field 2 is handled the same way.
                    if (this.header == null) {
                        this.header = new FriendRequestHeader();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    if (this.contact == null) {
                        this.contact = new ContactInfo();
                    }
                    input.readMessage(this.contact);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
