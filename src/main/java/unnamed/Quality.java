/*
 * Message with one optional int field that readFrom accepts only as 0, 1, 2 or 3.
 * Integer.MIN_VALUE marks it unset, and writeTo and computeSerializedSize test that marker the
 * same way, so the reported size matches what is written; unknown tags go to the base class.
 */
package unnamed;

public final class Quality extends ExtendableMessage<Quality> {

    private int grade = Integer.MIN_VALUE;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Quality() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.grade != Integer.MIN_VALUE) {
            output.writeInt32(1, this.grade);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return this.grade != Integer.MIN_VALUE ? computeSerializedSize + ProtoOutput.computeInt32Size(1, this.grade) : computeSerializedSize;
    }

    public Quality readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type.
                case 8:
                    int value = input.readInt32();
                    // values outside the known set are ignored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.grade = value;
                            break;
                        // A value such as 4 is read and discarded, so grade keeps what it had,
                        // Integer.MIN_VALUE if nothing valid arrived.
                        default:
                            break;
                    }
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
