/*
 * Carries one bytes field, field 1. writeTo and computeSerializedSize handle it only when it is
 * non-null, and readFrom, called from mergeFrom, stores whatever readBytes returns.
 */
package unnamed;

/**
 * The bytes of one photo to add to an album (field 1).
 */
public final class UploadMediaRequest extends ExtendableMessage<UploadMediaRequest> {
    public byte[] data = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public UploadMediaRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Only null is skipped: an empty array is still written, as field 1 with length 0.
        if (this.data != null) {
            output.writeBytes(1, this.data);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.data != null) {
            size += CodedOutput.computeBytesSize(1, this.data);
        }
        return size;
    }

    public UploadMediaRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a later occurrence replaces the earlier
                // bytes.
                case 10:
                    this.data = input.readBytes();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
