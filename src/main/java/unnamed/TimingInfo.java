/*
 * Holds a 64-bit timestamp, two optional flags and a nested TimingDetail, and reads and writes
 * them in protocol buffer wire format. Each field is absent while null. writeTo emits present
 * fields in order 1 to 4 and then the superclass data, and computeSerializedSize counts the same
 * bytes. mergeFrom overwrites the scalars and merges into an existing detail.
 */
package unnamed;

public final class TimingInfo extends ExtendableProtoMessage<TimingInfo> {

    private Long timestamp = null;
    private Boolean enabled = null;
    private Boolean active = null;
    private TimingDetail detail = null;

    public TimingInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (this.timestamp != null) {
            output.writeInt64(1, this.timestamp);
        }
        if (this.enabled != null) {
            output.writeBool(2, this.enabled);
        }
        if (this.active != null) {
            output.writeBool(3, this.active);
        }
        if (this.detail != null) {
            output.writeMessage(4, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (this.timestamp != null) {
            // The int64 size depends on the value: the varint grows with magnitude, and a negative
            // timestamp takes ten bytes.
            size += ProtoOutput.computeInt64Size(1, this.timestamp);
        }
        if (this.enabled != null) {
            size += ProtoOutput.computeTagSize(2) + 1;
        }
        if (this.active != null) {
            size += ProtoOutput.computeTagSize(3) + 1;
        }
        if (this.detail != null) {
            size += ProtoOutput.computeMessageSize(4, this.detail);
        }
        return size;
    }

    public TimingInfo mergeFrom (final ProtoInput input) {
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
                    this.timestamp = input.readInt64();
                    break;
                }
                case 16: {
                    this.enabled = input.readBool();
                    break;
                }
                case 24: {
                    this.active = input.readBool();
                    break;
                }
                case 34: {
                    // Created only when field 4 first appears; a later occurrence merges into this
                    // instance.
                    if (this.detail == null) {
                        this.detail = new TimingDetail();
                    }
                    input.readMessage(this.detail);
                    break;
                }
            }
        }
    }
}
