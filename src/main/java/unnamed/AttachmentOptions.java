/*
 * Writes, sizes and reads one optional nested AttachmentFields message; unread fields are kept by
 * the base class and written after it.
 */
package unnamed;

/**
 * The attachment fields a photo read returns (field 1).
 */
public final class AttachmentOptions extends ExtendableMessage<AttachmentOptions> {
    /**
     * Null means absent; writeTo and computeSerializedSize both skip it.
     */
    public AttachmentFields a = null;

    /**
     * Hands off to readFrom, which returns the concrete type.
     */
    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public AttachmentOptions() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutput.computeMessageSize(1, this.a);
        }
        return size;
    }

    public AttachmentOptions readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a length-delimited message (1 << 3 | 2); a repeat
                // occurrence merges into the existing AttachmentFields instead of replacing it.
                case 10:
                    if (this.a == null) {
                        this.a = new AttachmentFields();
                    }
                    input.readMessage(this.a);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
