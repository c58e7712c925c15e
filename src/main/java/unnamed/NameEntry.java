/*
 * Holds a person's name as a wire message. readFrom fills displayName from field 1 and nameParts
 * from field 2, and leaves any other field to the base class. writeTo and computeSerializedSize
 * emit and count only the fields that are non-null, in field order, then add the base class's kept
 * fields, so the size always matches the bytes written.
 */
package unnamed;

/**
 * A person's display name and the parts of the name.
 */
public final class NameEntry extends ExtendableMessage<NameEntry> {
    public String displayName = null;
    public NameParts nameParts = null;

    public NameEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        // Delegates to readFrom, so both entry points parse the same way and return this same
        // instance.
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.displayName != null) {
            output.writeString(1, this.displayName);
        }
        if (this.nameParts != null) {
            output.writeMessage(2, this.nameParts);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.displayName != null) {
            size += CodedOutput.computeStringSize(1, this.displayName);
        }
        if (this.nameParts != null) {
            size += CodedOutput.computeMessageSize(2, this.nameParts);
        }
        return size;
    }

    public NameEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a later field 1 replaces the
                // earlier string.
                case 10:
                    this.displayName = input.readString();
                    break;
                case 18:
                    // A second field 2 merges into the existing NameParts rather than replacing
                    // it, because readMessage reads into the same object.
                    if (this.nameParts == null) {
                        this.nameParts = new NameParts();
                    }
                    input.readMessage(this.nameParts);
                    break;
                default:
                    // If the base class will not keep a tag, parsing stops and returns what was
                    // read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
