/*
 * Serializes a URL string and two Integer sizes as fields 1 to 3, and reads them back in readFrom.
 * mergeFrom forwards to readFrom. Every field is nullable, and only null is skipped when writing
 * or sizing.
 */
package unnamed;

/**
 * A photo in a message: its download URL and its size in pixels.
 */
public final class PhotoContent extends ExtendableMessage<PhotoContent> {
    public String url = null;
    /**
     * Boxed so that a missing size (null) differs from a size of 0. Width 0 is still written as
     * field 2, unlike PersonFilter's fieldMask, which is skipped at 0.
     */
    public Integer width = null;
    public Integer height = null;

    public PhotoContent() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.url != null) {
            output.writeString(1, this.url);
        }
        if (this.width != null) {
            output.writeInt32(2, this.width);
        }
        if (this.height != null) {
            output.writeInt32(3, this.height);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.url != null) {
            size += CodedOutput.computeStringSize(1, this.url);
        }
        if (this.width != null) {
            size += CodedOutput.computeInt32Size(2, this.width);
        }
        if (this.height != null) {
            size += CodedOutput.computeInt32Size(3, this.height);
        }
        return size;
    }

    public PhotoContent readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.url = input.readString();
                    break;
                // Tags 16 and 24 are fields 2 and 3 with the varint wire type (2 << 3 | 0 and 3 <<
                // 3 | 0). The int read is boxed into the Integer field.
                case 16:
                    this.width = input.readInt32();
                    break;
                case 24:
                    this.height = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
