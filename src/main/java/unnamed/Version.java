/*
 * Holds three optional 32-bit integers, fields 1 to 3, and converts them to and from protocol
 * buffer wire format. Null means absent in all three methods. When a field appears more than once
 * on the wire, mergeFrom keeps the last value.
 */
package unnamed;

public final class Version extends ExtendableProtoMessage<Version> {

    private Integer major = null;
    private Integer minor = null;
    private Integer patch = null;

    public Version() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (this.major != null) {
            output.writeInt32(1, this.major);
        }
        if (this.minor != null) {
            output.writeInt32(2, this.minor);
        }
        if (this.patch != null) {
            output.writeInt32(3, this.patch);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (this.major != null) {
            // int32 is sign-extended in the varint encoding, so a negative major takes ten bytes,
            // while a small positive value such as 1 takes one.
            size += ProtoOutput.computeInt32Size(1, this.major);
        }
        if (this.minor != null) {
            size += ProtoOutput.computeInt32Size(2, this.minor);
        }
        if (this.patch != null) {
            size += ProtoOutput.computeInt32Size(3, this.patch);
        }
        return size;
    }

    public Version mergeFrom (final ProtoInput input) {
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
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type.
                case 8: {
                    this.major = input.readInt32();
                    break;
                }
                case 16: {
                    this.minor = input.readInt32();
                    break;
                }
                case 24: {
                    this.patch = input.readInt32();
                    break;
                }
            }
        }
    }
}
