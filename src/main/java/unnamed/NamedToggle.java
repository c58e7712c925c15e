/*
 * Carries an optional text in field 1 and a boolean flag in field 2 as a wire message. Parsing,
 * writing and size counting handle the same fields under the same presence tests.
 */
package unnamed;

/**
 * A text (field 1), or that the text is cleared (field 2).
 */
public final class NamedToggle extends ExtendableMessage<NamedToggle> {
    public String text = null;
    public boolean cleared = false;

    public NamedToggle() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        // Field 2 is written only when true, so a false flag and a flag that was never set look
        // the same on the wire, and both read back as false.
        if (this.cleared) {
            output.writeBool(2, this.cleared);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.text != null) {
            size += CodedOutput.computeStringSize(1, this.text);
        }
        if (this.cleared) {
            // A bool is one varint byte, so its size is the field 2 tag size plus 1.
            size += CodedOutput.computeTagSize(2) + 1;
        }
        return size;
    }

    public NamedToggle readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.readString();
                    break;
                // Tag 16 is field 2 with varint wire type 0 (2 << 3 | 0).
                case 16:
                    this.cleared = input.readBool();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
