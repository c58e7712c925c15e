/*
 * Message with two optional int32 fields, numbered 1 and 2, where a null Integer marks a field as
 * unset. writeTo and computeSerializedSize skip null fields in the same order, and readFrom boxes
 * each value it reads, so a repeated tag overwrites the earlier value.
 */
package unnamed;

public final class Dimensions extends ExtendableMessage<Dimensions> {

    private Integer width = null;

    private Integer height = null;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Dimensions() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.width != null) {
            output.writeInt32(1, this.width.intValue());
        }
        if (this.height != null) {
            output.writeInt32(2, this.height.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.width != null) {
            computeSerializedSize += ProtoOutput.computeInt32Size(1, this.width.intValue());
        }
        // The int32 size comes from each value, because a varint grows longer as the value needs
        // more bits.
        return this.height != null ? computeSerializedSize + ProtoOutput.computeInt32Size(2, this.height.intValue()) : computeSerializedSize;
    }

    public Dimensions readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 and tag 16 is field 2, both with the varint wire type 0.
                case 8:
                    this.width = Integer.valueOf(input.readInt32());
                    break;
                case 16:
                    this.height = Integer.valueOf(input.readInt32());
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
