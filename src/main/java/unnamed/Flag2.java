/*
 * Message with one optional int field that readFrom accepts only as 0 or 1. Integer.MIN_VALUE
 * stands for unset, so writeTo and computeSerializedSize add nothing until readFrom has accepted a
 * value; unknown tags go to the base class.
 */
package unnamed;

public final class Flag2 extends ExtendableMessage<Flag2> {

    private int state = Integer.MIN_VALUE;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Flag2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.state != Integer.MIN_VALUE) {
            output.writeInt32(1, this.state);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return this.state != Integer.MIN_VALUE ? computeSerializedSize + ProtoOutput.computeInt32Size(1, this.state) : computeSerializedSize;
    }

    public Flag2 readFrom(ProtoInput input) {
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
                            this.state = value;
                            break;
                        // Any other value, such as 2, leaves state unchanged, still
                        // Integer.MIN_VALUE if nothing valid was read before.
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
