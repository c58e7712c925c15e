/*
 * Carries a bool and an int64 as protobuf fields 1 and 2. writeTo and computeSerializedSize emit
 * only values that differ from false and 0, and readFrom, through mergeFrom, reads them back. Both
 * methods must test the same fields under the same conditions, or the computed size would not
 * match the bytes written.
 */
package unnamed;

/**
 * A duration that is either cleared (field 1) or lasts durationMs from now (field 2).
 */
public final class ToggleSetting extends ExtendableMessage<ToggleSetting> {
    public boolean cleared = false;
    public long durationMs = 0L;

    public ToggleSetting() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.cleared) {
            output.writeBool(1, this.cleared);
        }
        if (this.durationMs != 0L) {
            output.writeInt64(2, this.durationMs);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.cleared) {
            // A true bool takes one tag byte for field 1 plus one varint byte, 2 bytes in all.
            size += CodedOutput.computeTagSize(1) + 1;
        }
        if (this.durationMs != 0L) {
            size += CodedOutput.computeInt64Size(2, this.durationMs);
        }
        return size;
    }

    public ToggleSetting readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Tags 8 and 16 are fields 1 and 2, both read as varints.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.cleared = input.readBool();
                    break;
                case 16:
                    this.durationMs = input.readInt64();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
