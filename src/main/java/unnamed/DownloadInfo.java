/*
 * Wraps one optional DownloadUrl as field 1. readFrom, called by mergeFrom, creates it on tag 10
 * and reads into it. writeTo and computeSerializedSize include it only while it is non-null,
 * before the base class's part.
 */
package unnamed;

/**
 * Where a media item is downloaded from (field 1).
 */
public final class DownloadInfo extends ExtendableMessage<DownloadInfo> {
    public DownloadUrl url = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public DownloadInfo() {
        unknownFields = null;
        // -1 marks the serialized size as not computed yet.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.url != null) {
            output.writeMessage(1, this.url);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.url != null) {
            size += CodedOutput.computeMessageSize(1, this.url);
        }
        return size;
    }

    public DownloadInfo readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing url makes a repeated field 1 merge into it instead of
                    // replacing it.
                    if (this.url == null) {
                        this.url = new DownloadUrl();
                    }
                    input.readMessage(this.url);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
