/*
 * Reads and writes a person record's source id as protobuf field 1 and its FieldMetadata as field
 * 2, both null until set and skipped while null. mergeFrom hands off to readFrom, which loops over
 * tags until tag 0 or until storeUnknownField declines a tag, returning the same instance either
 * way.
 */
package unnamed;

/**
 * A source id of a person record (an e-mail address), with its metadata.
 */
public final class SourceEntry extends ExtendableMessage<SourceEntry> {
    public String id = null;
    public FieldMetadata metadata = null;

    public SourceEntry() {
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
            output.writeString(1, this.id);
        }
        if (this.metadata != null) {
            output.writeMessage(2, this.metadata);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutput.computeStringSize(1, this.id);
        }
        if (this.metadata != null) {
            size += CodedOutput.computeMessageSize(2, this.metadata);
        }
        return size;
    }

    public SourceEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A later field 1 replaces an earlier one; only the last id read is kept.
                    this.id = input.readString();
                    break;
                case 18:
                    // An existing metadata object is reused, so repeated field 2 entries are all
                    // read into one FieldMetadata.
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
