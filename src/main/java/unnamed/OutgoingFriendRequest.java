/*
 * Wraps one FriendIdentifier as field 1 and converts it to and from protobuf wire format. writeTo
 * and computeSerializedSize both skip a null identifier and then add the superclass's fields, and
 * mergeFrom hands off to readFrom.
 */
package unnamed;

/**
 * A friend request from the user to the person identified.
 */
public final class OutgoingFriendRequest extends ExtendableMessage<OutgoingFriendRequest> {
    public FriendIdentifier identifier = null;

    public OutgoingFriendRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // With no identifier set, only the superclass's fields are written.
        if (this.identifier != null) {
            output.writeMessage(1, this.identifier);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.identifier != null) {
            size += CodedOutput.computeMessageSize(1, this.identifier);
        }
        return size;
    }

    public OutgoingFriendRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a second field 1 merges into the same
                // FriendIdentifier instead of replacing it.
                case 10:
                    if (this.identifier == null) {
                        this.identifier = new FriendIdentifier();
                    }
                    input.readMessage(this.identifier);
                    break;
                default:
                    // A false return from the superclass stops the read early and keeps what was
                    // parsed.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
