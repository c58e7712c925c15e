/*
 * Serializes a string in field 1 and a FieldMetadata message in field 2, each omitted while null.
 * writeTo and computeSerializedSize check the same conditions in the same order, and readFrom,
 * through mergeFrom, restores both fields.
 */
package unnamed;

/**
 * A URL of a person record (its photo), with its metadata.
 */
public final class UrlEntry extends ExtendableMessage<UrlEntry> {
    public String url = null;
    public FieldMetadata metadata = null;

    public UrlEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.url != null) {
            output.writeString(1, this.url);
        }
        if (this.metadata != null) {
            output.writeMessage(2, this.metadata);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.url != null) {
            size += CodedOutput.computeStringSize(1, this.url);
        }
        if (this.metadata != null) {
            size += CodedOutput.computeMessageSize(2, this.metadata);
        }
        return size;
    }

    public UrlEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A repeated url
            // replaces the string, while a repeated metadata merges into the FieldMetadata already
            // held.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.url = input.readString();
                    break;
                case 18:
                    if (this.metadata == null) {
                        this.metadata = new FieldMetadata();
                    }
                    input.readMessage(this.metadata);
                    break;
                default:
                    // A tag the base class won't store ends the read and returns the fields set so
                    // far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
