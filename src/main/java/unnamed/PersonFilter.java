/*
 * Serializes one string, one int and one boolean field, and reads them back in mergeFrom. Each
 * field is written only when it differs from its default (null, 0 or false). So a default value
 * and an absent field look the same on the wire and in a parsed object, and reading leaves an
 * absent field at its current value.
 */
package unnamed;

/**
 * Which people a list holds: their source (field 1, "me" for the user's own), the person fields
 * wanted (field 2) and whether field metadata comes along (field 3).
 */
public final class PersonFilter extends ExtendableMessage<PersonFilter> {
    public String source = null;
    public int fieldMask = 0;
    public boolean includeMetadata = false;

    public PersonFilter() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.source != null) {
            output.writeString(1, this.source);
        }
        if (this.fieldMask != 0) {
            output.writeInt32(2, this.fieldMask);
        }
        if (this.includeMetadata) {
            output.writeBool(3, this.includeMetadata);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.source != null) {
            size += CodedOutput.computeStringSize(1, this.source);
        }
        if (this.fieldMask != 0) {
            size += CodedOutput.computeInt32Size(2, this.fieldMask);
        }
        if (this.includeMetadata) {
            // A bool is one varint byte. So true costs the one-byte tag for field 3 plus 1, two
            // bytes in all.
            size += CodedOutput.computeTagSize(3) + 1;
        }
        return size;
    }

    @Override
    public PersonFilter mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.source = input.readString();
                    break;
                // Tag 16 is field 2 with the varint wire type (2 << 3 | 0). Under standard varint
                // int32 encoding, a negative mask takes ten bytes.
                case 16:
                    this.fieldMask = input.readInt32();
                    break;
                case 24:
                    this.includeMetadata = input.readBool();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
