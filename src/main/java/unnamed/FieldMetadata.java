/*
 * Serializes one optional boolean; null means unset and is not written, while both true and false
 * are written.
 */
package unnamed;

/**
 * Metadata of one value of a person record: whether it is the primary one.
 */
public final class FieldMetadata extends ExtendableMessage<FieldMetadata> {
    public Boolean primary = null;

    public FieldMetadata() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.primary != null) {
            output.writeBool(1, this.primary);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.primary != null) {
            // A bool is one varint byte, so the size is the tag size plus 1; for field 1 the tag
            // is one byte, giving 2 in total.
            size += CodedOutput.computeTagSize(1) + 1;
        }
        return size;
    }

    public FieldMetadata readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; any value read turns null into a boxed true or
                    // false.
                    this.primary = input.readBool();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
