/*
 * Serializes two optional strings, value under field 1 and namespace under field 2, and reads them
 * back in readFrom. mergeFrom forwards to readFrom. Null fields are skipped both when writing and
 * when computing the size. A field missing from the input leaves its current value.
 */
package unnamed;

/**
 * A person's key; the namespace is empty for a plain key.
 */
public final class PersonId extends ExtendableMessage<PersonId> {
    public String value = null;
    public String namespace = null;

    public PersonId() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.value != null) {
            output.writeString(1, this.value);
        }
        if (this.namespace != null) {
            output.writeString(2, this.namespace);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must list the same fields and null checks as writeTo, or the size won't match the bytes
        // written.
        int size = super.computeSerializedSize();
        if (this.value != null) {
            size += CodedOutput.computeStringSize(1, this.value);
        }
        if (this.namespace != null) {
            size += CodedOutput.computeStringSize(2, this.namespace);
        }
        return size;
    }

    public PersonId readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type. If a
                // field appears twice, the later string wins.
                case 10:
                    this.value = input.readString();
                    break;
                case 18:
                    this.namespace = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
