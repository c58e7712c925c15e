/*
 * Holds one enumerated int status as field 1, with Integer.MIN_VALUE meaning unset, and reads and
 * writes it in the tagged wire format with base-class data after it.
 */
package unnamed;

public final class Level extends ExtendableMessage<Level> {
    // Integer.MIN_VALUE marks the field as unset.
    private int status = Integer.MIN_VALUE;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Level() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Zero is a real status and is written; only the sentinel is left out, here and in
        // computeSerializedSize.
        if (this.status != Integer.MIN_VALUE) {
            output.writeInt32(1, this.status);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != Integer.MIN_VALUE) {
            size += CodedOutput.computeInt32Size(1, this.status);
        }
        return size;
    }

    public Level readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.readInt32();
                    // Values 0 to 5 are stored. Anything else, such as 9 or -1, is consumed from
                    // the stream and discarded, leaving status unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.status = value;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
