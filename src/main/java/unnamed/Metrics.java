/*
 * Message with one optional float and four optional int32 fields, numbered 1 to 5, each null when
 * unset. writeTo emits the set fields in number order and then base-class data, and
 * computeSerializedSize sums the same fields so its result matches those bytes. readFrom boxes
 * each value it reads, and a repeated tag overwrites the earlier value.
 */
package unnamed;

public final class Metrics extends ExtendableMessage<Metrics> {

    private Float score = null;

    private Integer count = null;

    private Integer total = null;

    private Integer maximum = null;

    private Integer minimum = null;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Metrics() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.score != null) {
            output.writeFloat(1, this.score.floatValue());
        }
        if (this.count != null) {
            output.writeInt32(2, this.count.intValue());
        }
        if (this.total != null) {
            output.writeInt32(3, this.total.intValue());
        }
        if (this.maximum != null) {
            output.writeInt32(4, this.maximum.intValue());
        }
        if (this.minimum != null) {
            output.writeInt32(5, this.minimum.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.score != null) {
            this.score.floatValue();
            // A float is fixed-width, its tag plus four bytes, so field 1 takes 1 + 4 = 5 bytes
            // since its tag fits in one byte.
            computeSerializedSize += ProtoOutput.computeTagSize(1) + 4;
        }
        if (this.count != null) {
            // Int32 sizes vary with the value, so each is computed rather than fixed.
            computeSerializedSize += ProtoOutput.computeInt32Size(2, this.count.intValue());
        }
        if (this.total != null) {
            computeSerializedSize += ProtoOutput.computeInt32Size(3, this.total.intValue());
        }
        if (this.maximum != null) {
            computeSerializedSize += ProtoOutput.computeInt32Size(4, this.maximum.intValue());
        }
        return this.minimum != null ? computeSerializedSize + ProtoOutput.computeInt32Size(5, this.minimum.intValue()) : computeSerializedSize;
    }

    public Metrics readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 13 is field 1 with wire type 5, fixed 32-bit (1*8+5); tags 16, 24, 32 and 40
                // are fields 2 to 5 as varints.
                case 13:
                    this.score = Float.valueOf(input.readFloat());
                    break;
                case 16:
                    this.count = Integer.valueOf(input.readInt32());
                    break;
                case 24:
                    this.total = Integer.valueOf(input.readInt32());
                    break;
                case 32:
                    this.maximum = Integer.valueOf(input.readInt32());
                    break;
                case 40:
                    this.minimum = Integer.valueOf(input.readInt32());
                    break;
                // Tags not listed, including a known field number sent with another wire type such
                // as tag 8, go to the base class.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
