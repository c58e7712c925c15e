/*
 * Encodes and decodes a recipient (field 1, a nested message) paired with an int32 status (field
 * 2) in protobuf wire format. readFrom merges into any existing recipient and stops at tag 0.
 */
package unnamed;

/**
 * A friend and whether the friend sees the user's down state: status 2 shares it, 1 hides it.
 */
public final class FriendStatusEntry extends ExtendableMessage<FriendStatusEntry> {
    public Recipient recipient = null;
    /**
     * 0 is the unset value: it is never written, and readFrom leaves it when field 2 is missing,
     * so 0 cannot be told apart from absent.
     */
    public int status = 0;

    public FriendStatusEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.recipient != null) {
            output.writeMessage(1, this.recipient);
        }
        if (this.status != 0) {
            output.writeInt32(2, this.status);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.recipient != null) {
            size += CodedOutput.computeMessageSize(1, this.recipient);
        }
        // Skips status 0 for the same reason writeTo does, which keeps the size equal to the bytes
        // written.
        if (this.status != 0) {
            size += CodedOutput.computeInt32Size(2, this.status);
        }
        return size;
    }

    public FriendStatusEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.recipient == null) {
                        this.recipient = new Recipient();
                    }
                    input.readMessage(this.recipient);
                    break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0); the last occurrence wins.
                case 16:
                    this.status = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
