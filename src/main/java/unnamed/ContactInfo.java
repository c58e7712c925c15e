package unnamed;

/**
 * How a person who sent a friend request is known: the display name (field 1) and the phone number (field 2).
 */
public final class ContactInfo extends ExtendableMessage<ContactInfo> {
    public String displayName = null;
    public String phoneNumber = null;

    public ContactInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.displayName != null) {
            output.writeString(1, this.displayName);
        }
        if (this.phoneNumber != null) {
            output.writeString(2, this.phoneNumber);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.displayName != null) {
            size += CodedOutput.computeStringSize(1, this.displayName);
        }
        if (this.phoneNumber != null) {
            size += CodedOutput.computeStringSize(2, this.phoneNumber);
        }
        return size;
    }

    public ContactInfo readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.displayName = input.readString();
                    break;
                case 18:
                    this.phoneNumber = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
