/*
 * Message with one optional int field that readFrom accepts only in the range 0 to 9.
 * Integer.MIN_VALUE is the unset marker checked by writeTo and computeSerializedSize, so an unset
 * value adds no bytes. ClientInfo holds it as its field 2.
 */
package unnamed;

public final class Level2 extends ExtendableMessage<Level2> {

    private int value = Integer.MIN_VALUE;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Level2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.value != Integer.MIN_VALUE) {
            output.writeInt32(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // This size and writeTo test the same sentinel, so they agree on whether field 1 is
        // present.
        return this.value != Integer.MIN_VALUE ? computeSerializedSize + ProtoOutput.computeInt32Size(1, this.value) : computeSerializedSize;
    }

    public Level2 readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type.
                case 8:
                    int read = input.readInt32();
                    // values outside the known set are ignored
                    switch (read) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.value = read;
                            break;
                        // Out-of-range input such as 10 or -1 is consumed but dropped, keeping
                        // value at its previous setting, or at Integer.MIN_VALUE if none was
                        // accepted.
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
