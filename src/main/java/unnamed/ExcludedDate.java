/*
 * Serializes a date of three int fields and omits any field that is 0 on write;
 * computeSerializedSize skips the same fields. readFrom fills the fields back by tag.
 */
package unnamed;

/**
 * A date; a year or day of 0 matches any. The month runs from 1 to 12.
 */
public final class ExcludedDate extends ExtendableMessage<ExcludedDate> {
    public int year = 0;
    public int month = 0;
    public int day = 0;

    public ExcludedDate() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A 0 field, such as a wildcard year or day, is left off the wire and reads back as the
        // default 0, so a wildcard survives a round trip. A month of 0, outside 1 to 12, is
        // handled the same way.
        if (this.year != 0) {
            output.writeInt32(1, this.year);
        }
        if (this.month != 0) {
            output.writeInt32(2, this.month);
        }
        if (this.day != 0) {
            output.writeInt32(3, this.day);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.year != 0) {
            size += CodedOutput.computeInt32Size(1, this.year);
        }
        if (this.month != 0) {
            size += CodedOutput.computeInt32Size(2, this.month);
        }
        if (this.day != 0) {
            size += CodedOutput.computeInt32Size(3, this.day);
        }
        return size;
    }

    public ExcludedDate readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1 to 3 as varints; a repeated field overwrites, so
                // the last value wins.
                case 8:
                    this.year = input.readInt32();
                    break;
                case 16:
                    this.month = input.readInt32();
                    break;
                case 24:
                    this.day = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
