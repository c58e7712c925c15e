/*
 * Holds one media item whose only field is a nested DownloadInfo message under field number 1.
 * writeTo emits that field only when it is set and then hands over to the base class.
 * computeSerializedSize counts the same bytes under the same condition. readFrom, also reached
 * through mergeFrom, reads tags until the input ends or the base class stops it.
 */
package unnamed;

/**
 * One media item: where to download it (field 1).
 */
public final class ReadItem extends ExtendableMessage<ReadItem> {
    public DownloadInfo downloadInfo = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ReadItem() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.downloadInfo != null) {
            output.writeMessage(1, this.downloadInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.downloadInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.downloadInfo);
        }
        return size;
    }

    public ReadItem readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. An existing DownloadInfo
                // is read into again rather than replaced, so a second field 1 lands on the same
                // object as the first.
                case 10:
                    if (this.downloadInfo == null) {
                        this.downloadInfo = new DownloadInfo();
                    }
                    input.readMessage(this.downloadInfo);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
