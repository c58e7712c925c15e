/*
 * Holds a message body as protobuf fields: text under field 1 and photo under field 2, each left
 * null when unset and skipped while null. writeTo and computeSerializedSize test the same fields
 * in the same way, so the computed size matches the bytes written. readFrom, reached through
 * mergeFrom, fills the fields from a stream until it meets tag 0 or an unknown field that
 * storeUnknownField declines.
 */
package unnamed;

/**
 * The content of a message: text, or a photo.
 */
public final class SendMessageRequest extends ExtendableMessage<SendMessageRequest> {
    public String text = null;
    public PhotoContent photo = null;

    public SendMessageRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        if (this.photo != null) {
            output.writeMessage(2, this.photo);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.text != null) {
            size += CodedOutput.computeStringSize(1, this.text);
        }
        if (this.photo != null) {
            size += CodedOutput.computeMessageSize(2, this.photo);
        }
        return size;
    }

    public SendMessageRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.readString();
                    break;
                case 18:
                    // An existing photo is reused, so a second field 2 in the stream is read into
                    // the same PhotoContent instead of a new one.
                    if (this.photo == null) {
                        this.photo = new PhotoContent();
                    }
                    input.readMessage(this.photo);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
