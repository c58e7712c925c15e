/*
 * Serializes a flag made of an int type, an int value and an optional FlagExtra. Zeros and null
 * are omitted on write and in the size, and readFrom fills the fields back by tag.
 */
package unnamed;

/**
 * A typed flag of a person record. Type 3 with value 1 marks a reachable person; extra kind 1
 * then carries the phone number the person is reachable at.
 */
public final class FlagEntry extends ExtendableMessage<FlagEntry> {
    public int type = 0;
    public int value = 0;
    public FlagExtra extra = null;

    public FlagEntry() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Because zeros are skipped, a type or value of 0 cannot be told apart from an unset one;
        // the reachable marker, type 3 with value 1, writes both fields.
        if (this.type != 0) {
            output.writeInt32(1, this.type);
        }
        if (this.value != 0) {
            output.writeInt32(2, this.value);
        }
        if (this.extra != null) {
            output.writeMessage(3, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.type != 0) {
            size += CodedOutput.computeInt32Size(1, this.type);
        }
        if (this.value != 0) {
            size += CodedOutput.computeInt32Size(2, this.value);
        }
        if (this.extra != null) {
            size += CodedOutput.computeMessageSize(3, this.extra);
        }
        return size;
    }

    public FlagEntry readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.type = input.readInt32();
                    break;
                case 16:
                    this.value = input.readInt32();
                    break;
                case 26:
                    // An existing extra is reused, so a second field-3 copy merges into it rather
                    // than replacing it.
                    if (this.extra == null) {
                        this.extra = new FlagExtra();
                    }
                    input.readMessage(this.extra);
                    break;
                default:
                    // An unmatched tag goes to storeUnknownField; when that returns false, reading
                    // stops and the fields read so far are kept.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
