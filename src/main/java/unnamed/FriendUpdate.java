/*
 * Encodes and decodes a pair of nested messages in protobuf wire format: the person id in field 1
 * and the friend's data as a FriendInfo in field 2, each written only when non-null. readFrom
 * stops at tag 0, and a missing field 2 leaves friend null.
 */
package unnamed;

/**
 * A friend whose data changed, with the new data.
 */
public final class FriendUpdate extends ExtendableMessage<FriendUpdate> {
    public PersonId id = null;
    public FriendInfo friend = null;

    public FriendUpdate() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.id != null) {
            output.writeMessage(1, this.id);
        }
        if (this.friend != null) {
            output.writeMessage(2, this.friend);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutput.computeMessageSize(1, this.id);
        }
        // Mirrors writeTo's null checks so the size matches the bytes written.
        if (this.friend != null) {
            size += CodedOutput.computeMessageSize(2, this.friend);
        }
        return size;
    }

    public FriendUpdate readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and 18 is field 2, both length-delimited; a repeated field
                // merges into the message already present instead of replacing it.
                case 10:
                    if (this.id == null) {
                        this.id = new PersonId();
                    }
                    input.readMessage(this.id);
                    break;
                case 18:
                    if (this.friend == null) {
                        this.friend = new FriendInfo();
                    }
                    input.readMessage(this.friend);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
