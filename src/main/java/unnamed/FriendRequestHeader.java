/*
 * Encodes and decodes a one-field protobuf message whose field 1 is the sender's person id string,
 * written only when non-null. readFrom stops at tag 0 and hands other tags to the base.
 */
package unnamed;

/**
 * The person who sent a friend request.
 */
public final class FriendRequestHeader extends ExtendableMessage<FriendRequestHeader> {
    public String personId = null;

    public FriendRequestHeader() {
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
            output.writeString(1, this.personId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.personId != null) {
            size += CodedOutput.computeStringSize(1, this.personId);
        }
        return size;
    }

    public FriendRequestHeader readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a second occurrence replaces
                // the first value.
                case 10:
                    this.personId = input.readString();
                    break;
                // A false return from storeUnknownField ends the parse early with what was read.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
