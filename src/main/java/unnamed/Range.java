/*
 * Holds two optional 32-bit integers, fields 1 and 2, and reads and writes them in protocol buffer
 * wire format. null counts as absent in writeTo, computeSerializedSize and mergeFrom alike.
 */
package unnamed;

public final class Range extends ExtendableProtoMessage<Range> {

    /**
     * Boxed, so null can mean not set while 0 remains a value that is written.
     */
    private Integer startValue = null;
    private Integer endValue = null;

    public Range() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (this.startValue != null) {
            output.writeInt32(1, this.startValue);
        }
        if (this.endValue != null) {
            output.writeInt32(2, this.endValue);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (this.startValue != null) {
            size += ProtoOutput.computeInt32Size(1, this.startValue);
        }
        if (this.endValue != null) {
            size += ProtoOutput.computeInt32Size(2, this.endValue);
        }
        return size;
    }

    public Range mergeFrom (final ProtoInput input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 and tag 16 is field 2, both varints; any other nonzero tag goes
                // to the superclass.
                case 8: {
                    this.startValue = input.readInt32();
                    break;
                }
                case 16: {
                    this.endValue = input.readInt32();
                    break;
                }
            }
        }
    }
}
