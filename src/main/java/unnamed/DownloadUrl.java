/*
 * Holds one optional string, field 1, read from tag 10 (1 << 3 | 2, length-delimited). It is
 * written and sized only while non-null, ahead of the base class's part.
 */
package unnamed;

/**
 * A download URL (field 1).
 */
public final class DownloadUrl extends ExtendableMessage<DownloadUrl> {
    public String value = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public DownloadUrl() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.value != null) {
            output.writeString(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value != null) {
            size += CodedOutput.computeStringSize(1, this.value);
        }
        return size;
    }

    public DownloadUrl readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A later field 1 replaces an earlier one.
                    this.value = input.readString();
                    break;
                default:
                    // A tag the base class does not keep stops parsing, leaving value as read so
                    // far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
