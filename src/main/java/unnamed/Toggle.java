/*
 * Wraps a single optional bool, field 1, and reads and writes it in protocol buffer wire format;
 * null means absent, so a Toggle with no flag set serializes to the superclass data alone.
 */
package unnamed;

public final class Toggle extends ExtendableProtoMessage<Toggle> {

    private Boolean enabled = null;

    public Toggle() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (this.enabled != null) {
            output.writeBool(1, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (this.enabled != null) {
            // The tag for field 1 is one byte and the bool value one more, so a set flag adds 2
            // bytes.
            size += ProtoOutput.computeTagSize(1) + 1;
        }
        return size;
    }

    public Toggle mergeFrom (final ProtoInput input) {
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
                case 8: {
                    this.enabled = input.readBool();
                    break;
                }
            }
        }
    }
}
