/*
 * Holds how one invitee is reached and converts it to and from protobuf wire format: type is a
 * varint in field 1 and fields 2 to 4 are strings, each written in field order when set and
 * followed by stored unknown fields.
 */
package unnamed;

/**
 * How an invited person is reached: type 1 by gaia id (field 2), 2 by email address (field 3),
 * 3 by phone number (field 4).
 */
public final class InviteeIdentity extends ExtendableMessage<InviteeIdentity> {
    /**
     * Zero is not written, so a zero type and an absent field 1 read back alike.
     */
    public int type = 0;
    public String typeOneValue = null;
    public String typeTwoValue = null;
    public String typeThreeValue = null;

    public InviteeIdentity() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.type != 0) {
            output.writeInt32(1, this.type);
        }
        // Every non-null string is written whatever type holds; an empty string is non-null and so
        // is still written.
        if (this.typeOneValue != null) {
            output.writeString(2, this.typeOneValue);
        }
        if (this.typeTwoValue != null) {
            output.writeString(3, this.typeTwoValue);
        }
        if (this.typeThreeValue != null) {
            output.writeString(4, this.typeThreeValue);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.type != 0) {
            size += CodedOutput.computeInt32Size(1, this.type);
        }
        if (this.typeOneValue != null) {
            size += CodedOutput.computeStringSize(2, this.typeOneValue);
        }
        if (this.typeTwoValue != null) {
            size += CodedOutput.computeStringSize(3, this.typeTwoValue);
        }
        if (this.typeThreeValue != null) {
            size += CodedOutput.computeStringSize(4, this.typeThreeValue);
        }
        return size;
    }

    public InviteeIdentity readFrom(CodedInput input) {
        while (true) {
            // 8 is field 1 as a varint (1*8+0); 18, 26 and 34 are fields 2, 3 and 4 as
            // length-delimited strings.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.type = input.readInt32();
                    break;
                case 18:
                    // A repeated string field replaces the earlier value, so the last one read
                    // wins.
                    this.typeOneValue = input.readString();
                    break;
                case 26:
                    this.typeTwoValue = input.readString();
                    break;
                case 34:
                    this.typeThreeValue = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
