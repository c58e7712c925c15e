/*
 * Holds an optional end time and status as a boxed Long and a String, so that null can mean unset.
 * writeTo and computeSerializedSize cover only the set fields, in field order, before the base
 * class's part. readFrom, reached through mergeFrom, sets them from tags 8 and 18.
 */
package unnamed;

/**
 * Until when (ms since the epoch) a user is down, and with which status.
 */
public final class DownState extends ExtendableMessage<DownState> {
    /**
     * Null leaves field 1 off the wire, while 0 is still written because it is non-null.
     */
    public Long endTimeMs = null;
    public String status = null;

    public DownState() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.endTimeMs != null) {
            output.writeInt64(1, this.endTimeMs);
        }
        if (this.status != null) {
            output.writeString(2, this.status);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.endTimeMs != null) {
            size += CodedOutput.computeInt64Size(1, this.endTimeMs);
        }
        if (this.status != null) {
            size += CodedOutput.computeStringSize(2, this.status);
        }
        return size;
    }

    public DownState readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 = 1 << 3 | 0, which is field 1 as a varint; tag 18 = 2 << 3 | 2, which is
                // field 2, length-delimited.
                case 8:
                    this.endTimeMs = input.readInt64();
                    break;
                case 18:
                    this.status = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
