package unnamed;

/**
 * A person the user blocked.
 */
public final class BlockedFriend extends ExtendableMessage<BlockedFriend> {
    public PersonId personId = null;

    public BlockedFriend() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.personId != null) {
            output.writeMessage(1, this.personId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.personId != null) {
            size += CodedOutput.computeMessageSize(1, this.personId);
        }
        return size;
    }

    public BlockedFriend readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.personId == null) {
                        this.personId = new PersonId();
                    }
                    input.readMessage(this.personId);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
