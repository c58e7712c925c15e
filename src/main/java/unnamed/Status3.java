/*
 * Message with one optional int field that readFrom accepts only as 0 to 3. Integer.MIN_VALUE is
 * the unset marker, and writeTo and computeSerializedSize check it identically, so an unset code
 * adds no bytes and the size stays in step with the output.
 */
package unnamed;

public final class Status3 extends ExtendableMessage<Status3> {

    private int code = Integer.MIN_VALUE;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Status3() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.code != Integer.MIN_VALUE) {
            output.writeInt32(1, this.code);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return this.code != Integer.MIN_VALUE ? computeSerializedSize + ProtoOutput.computeInt32Size(1, this.code) : computeSerializedSize;
    }

    public Status3 readFrom(ProtoInput input) {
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
                            this.code = value;
                            break;
                        // An out-of-range value such as 7 is consumed and dropped, leaving code at
                        // its previous value, or Integer.MIN_VALUE if none was accepted.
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
