package unnamed;

/**
 * A friend request to the user, from the person in its header.
 */
public final class IncomingFriendRequest extends ExtendableMessage<IncomingFriendRequest> {
    public FriendRequestHeader header = null;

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
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutput.computeMessageSize(1, this.header);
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
                    if (this.header == null) {
                        this.header = new FriendRequestHeader();
                    }
                    input.readMessage(this.header);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
