/*
 * Encodes and decodes a friend record in protobuf wire format. It holds the person id as a nested
 * message (field 1), the down-state end time as an int64 (field 2) and the status string (field
 * 3). writeTo and computeSerializedSize skip the same null fields, and readFrom stops at tag 0.
 */
package unnamed;

/**
 * A friend and the friend's down state: until when (ms since the epoch) and with which status.
 */
public final class FriendInfo extends ExtendableMessage<FriendInfo> {
    public PersonId id = null;
    /**
     * A boxed Long so that null means absent, while a value of 0 is still written.
     */
    public Long downStateEndTimeMs = null;
    public String downStateStatus = null;

    public FriendInfo() {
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
        if (this.downStateEndTimeMs != null) {
            output.writeInt64(2, this.downStateEndTimeMs);
        }
        if (this.downStateStatus != null) {
            output.writeString(3, this.downStateStatus);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutput.computeMessageSize(1, this.id);
        }
        if (this.downStateEndTimeMs != null) {
            size += CodedOutput.computeInt64Size(2, this.downStateEndTimeMs);
        }
        if (this.downStateStatus != null) {
            size += CodedOutput.computeStringSize(3, this.downStateStatus);
        }
        return size;
    }

    public FriendInfo readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; an existing id is merged into, not
                // replaced.
                case 10:
                    if (this.id == null) {
                        this.id = new PersonId();
                    }
                    input.readMessage(this.id);
                    break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0); tag 26 below is field 3, a string (3
                // << 3 | 2).
                case 16:
                    this.downStateEndTimeMs = input.readInt64();
                    break;
                case 26:
                    this.downStateStatus = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
