/*
 * Reads and writes the two name strings as protobuf fields 1 and 2, and leaves every other field
 * to the superclass's unknown-field handling.
 */
package unnamed;

/**
 * How a person named themselves: given name (field 1) and family name (field 2).
 */
public final class ContactInfo extends ExtendableMessage<ContactInfo> {
    public String givenName = null;
    public String familyName = null;

    public ContactInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Only null leaves a name out; an empty string is still written, as a zero-length field.
        if (this.givenName != null) {
            output.writeString(1, this.givenName);
        }
        if (this.familyName != null) {
            output.writeString(2, this.familyName);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Sizes exactly the fields writeTo writes, under the same null checks.
        if (this.givenName != null) {
            size += CodedOutput.computeStringSize(1, this.givenName);
        }
        if (this.familyName != null) {
            size += CodedOutput.computeStringSize(2, this.familyName);
        }
        return size;
    }

    @Override
    public ContactInfo mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited ((field << 3) |
                // 2); a repeated field overwrites the earlier value.
                case 10:
                    this.givenName = input.readString();
                    break;
                case 18:
                    this.familyName = input.readString();
                    break;
                default:
                    // The merge ends as soon as storeUnknownField returns false.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
