/*
 * Serializes a kind number and an optional text, writing only the fields that are set, and reads
 * them back by tag.
 */
package unnamed;

/**
 * Extra data of a flag: its kind and its text.
 */
public final class FlagExtra extends ExtendableMessage<FlagExtra> {
    public int kind = 0;
    /**
     * Null, not the empty string, marks text as unset: an empty text is still written as a
     * zero-length field 2 and reads back as empty.
     */
    public String text = null;

    public FlagExtra() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A kind of 0 is not written and reads back as 0, the same as an absent kind.
        if (this.kind != 0) {
            output.writeInt32(1, this.kind);
        }
        if (this.text != null) {
            output.writeString(2, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += CodedOutput.computeInt32Size(1, this.kind);
        }
        if (this.text != null) {
            size += CodedOutput.computeStringSize(2, this.text);
        }
        return size;
    }

    public FlagExtra readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.kind = input.readInt32();
                    break;
                case 18:
                    // Tag 18 is field 2 as a length-delimited string; a later copy overwrites an
                    // earlier one.
                    this.text = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
