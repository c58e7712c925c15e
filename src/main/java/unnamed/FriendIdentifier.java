/*
 * Encodes and decodes a two-string protobuf message: field 1 holds the gaia id and field 2 the
 * phone number, each written only when non-null. readFrom loops over tags until tag 0, so an empty
 * input leaves both fields null.
 */
package unnamed;

/**
 * A person by gaia id or, without one, by phone number in E.164.
 */
public final class FriendIdentifier extends ExtendableMessage<FriendIdentifier> {
    public String gaiaId = null;
    public String phoneNumber = null;

    public FriendIdentifier() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.gaiaId != null) {
            output.writeString(1, this.gaiaId);
        }
        if (this.phoneNumber != null) {
            output.writeString(2, this.phoneNumber);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.gaiaId != null) {
            size += CodedOutput.computeStringSize(1, this.gaiaId);
        }
        if (this.phoneNumber != null) {
            size += CodedOutput.computeStringSize(2, this.phoneNumber);
        }
        return size;
    }

    public FriendIdentifier readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a length-delimited string (1 << 3 | 2); tag 18 is field 2.
                // A repeated tag overwrites the earlier string, so the last one wins.
                case 10:
                    this.gaiaId = input.readString();
                    break;
                case 18:
                    this.phoneNumber = input.readString();
                    break;
                default:
                    // Unknown tags go to the base; a false return ends the parse.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
