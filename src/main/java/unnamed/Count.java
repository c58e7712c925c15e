/*
 * Holds an optional 32-bit count as field 1 and reads and writes it in the tagged wire format,
 * with base-class data written after it.
 */
package unnamed;

public final class Count extends ExtendableMessage<Count> {
    public Integer size = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Count() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.size != null) {
            output.writeInt32(1, this.size);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The local int size shadows the Integer field size, so the field can be reached here only
        // through this.
        if (this.size != null) {
            size += CodedOutput.computeInt32Size(1, this.size);
        }
        return size;
    }

    public Count readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0, a varint, matching writeInt32(1, ...).
                case 8:
                    this.size = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
