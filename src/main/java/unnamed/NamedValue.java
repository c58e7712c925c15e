/*
 * Holds an optional name string (field 1) and an optional 32-bit count (field 2), encoded in the
 * tagged wire format with base-class data written last.
 */
package unnamed;

public final class NamedValue extends ExtendableMessage<NamedValue> {
    public String name = null;
    public Integer count = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public NamedValue() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        // The boxed Integer lets zero be written as a present value; only null leaves the field
        // out.
        if (this.count != null) {
            output.writeInt32(2, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += CodedOutput.computeStringSize(1, this.name);
        }
        if (this.count != null) {
            size += CodedOutput.computeInt32Size(2, this.count);
        }
        return size;
    }

    public NamedValue readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                // Tag 16 is field 2 with wire type 0, the varint form used by writeInt32. A count
                // sent in length-delimited form would carry tag 18 and fall to the default branch.
                case 16:
                    this.count = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
