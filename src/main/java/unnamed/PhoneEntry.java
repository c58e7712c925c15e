/*
 * Serializes three optional strings and an optional FieldMetadata message as fields 1 to 4, and
 * reads them back in readFrom. mergeFrom forwards to readFrom. writeTo and computeSerializedSize
 * check the same fields in the same order before adding the superclass's part. A null field is
 * left out of both.
 */
package unnamed;

/**
 * A phone number of a person record: as entered, in E.164, its label ("mobile", ...) and its
 * metadata.
 */
public final class PhoneEntry extends ExtendableMessage<PhoneEntry> {
    public String number = null;
    public String normalized = null;
    public String label = null;
    public FieldMetadata metadata = null;

    public PhoneEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.number != null) {
            output.writeString(1, this.number);
        }
        if (this.normalized != null) {
            output.writeString(2, this.normalized);
        }
        if (this.label != null) {
            output.writeString(3, this.label);
        }
        // The metadata message is written nested under field 4. In the size pass,
        // computeMessageSize counts its own bytes.
        if (this.metadata != null) {
            output.writeMessage(4, this.metadata);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.number != null) {
            size += CodedOutput.computeStringSize(1, this.number);
        }
        if (this.normalized != null) {
            size += CodedOutput.computeStringSize(2, this.normalized);
        }
        if (this.label != null) {
            size += CodedOutput.computeStringSize(3, this.label);
        }
        if (this.metadata != null) {
            size += CodedOutput.computeMessageSize(4, this.metadata);
        }
        return size;
    }

    public PhoneEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited strings. A later
                // occurrence overwrites an earlier one.
                case 10:
                    this.number = input.readString();
                    break;
                case 18:
                    this.normalized = input.readString();
                    break;
                case 26:
                    this.label = input.readString();
                    break;
                case 34:
                    // A second field 4 is read into the existing FieldMetadata rather than a new
                    // one, so its fields merge with those already set. A fresh object is made only
                    // when metadata is null.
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
