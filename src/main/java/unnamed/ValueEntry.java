/*
 * Holds two optional strings and an optional FieldMetadata and converts them to and from the coded
 * wire form. writeTo and computeSerializedSize walk the same fields in the same order and must
 * stay in step. readFrom, which mergeFrom delegates to, loops over tags until tag 0 or until
 * storeUnknownField returns false.
 */
package unnamed;

/**
 * A pair of values of a person record, with its metadata.
 */
public final class ValueEntry extends ExtendableMessage<ValueEntry> {
    public String firstValue = null;
    public String secondValue = null;
    public FieldMetadata metadata = null;

    public ValueEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null field is left off the wire, so a reader keeps its own null for it.
        if (this.firstValue != null) {
            output.writeString(1, this.firstValue);
        }
        if (this.secondValue != null) {
            output.writeString(2, this.secondValue);
        }
        if (this.metadata != null) {
            output.writeMessage(3, this.metadata);
        }
        // The superclass's part is written after fields 1 to 3.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstValue != null) {
            size += CodedOutput.computeStringSize(1, this.firstValue);
        }
        if (this.secondValue != null) {
            size += CodedOutput.computeStringSize(2, this.secondValue);
        }
        if (this.metadata != null) {
            size += CodedOutput.computeMessageSize(3, this.metadata);
        }
        return size;
    }

    public ValueEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is (field number << 3) | wire type, so field 1 as a length-delimited
                // string is (1 << 3) | 2 = 10, field 2 is 18 and field 3 is 26.
                case 10:
                    this.firstValue = input.readString();
                    break;
                case 18:
                    this.secondValue = input.readString();
                    break;
                case 26:
                    // A second field 3 merges into the metadata already read instead of replacing
                    // it.
                    if (this.metadata == null) {
                        this.metadata = new FieldMetadata();
                    }
                    input.readMessage(this.metadata);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
