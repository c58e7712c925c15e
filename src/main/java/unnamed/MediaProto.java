/*
 * Holds four optional sub-messages (info, options, details, metadata) and reads and writes them in
 * protocol buffer wire format. readFrom, reached through mergeFrom, builds each sub-message only
 * when its tag appears. writeTo and computeSerializedSize walk the same four fields under the same
 * null checks and then add the superclass's kept fields. The options field is a MediaOptions,
 * which can lead back to a MediaProto through MediaFieldSelection.
 */
package unnamed;

/**
 * Default media parts of a photo read: info (1), options (2), details (3) and metadata (4).
 */
public final class MediaProto extends ExtendableMessage<MediaProto> {
    public MediaInfo info = null;
    public MediaOptions options = null;
    public MediaDetails details = null;
    public MediaMetadata metadata = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public MediaProto() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Written in field order 1 to 4; a null field is left out of the output altogether.
        if (this.info != null) {
            output.writeMessage(1, this.info);
        }
        if (this.options != null) {
            output.writeMessage(2, this.options);
        }
        if (this.details != null) {
            output.writeMessage(3, this.details);
        }
        if (this.metadata != null) {
            output.writeMessage(4, this.metadata);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Every size term here pairs with a write in writeTo, so adding a field to one needs the
        // same change in the other.
        int size = super.computeSerializedSize();
        if (this.info != null) {
            size += CodedOutput.computeMessageSize(1, this.info);
        }
        if (this.options != null) {
            size += CodedOutput.computeMessageSize(2, this.options);
        }
        if (this.details != null) {
            size += CodedOutput.computeMessageSize(3, this.details);
        }
        if (this.metadata != null) {
            size += CodedOutput.computeMessageSize(4, this.metadata);
        }
        return size;
    }

    public MediaProto readFrom(CodedInput input) {
        while (true) {
            // Tag 18 is field 2 as 2*8+2 and holds options; tag 0 ends the loop, and an
            // unrecognised tag is offered to storeUnknownField.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.info == null) {
                        this.info = new MediaInfo();
                    }
                    input.readMessage(this.info);
                    break;
                case 18:
                    if (this.options == null) {
                        this.options = new MediaOptions();
                    }
                    input.readMessage(this.options);
                    break;
                case 26:
                    if (this.details == null) {
                        this.details = new MediaDetails();
                    }
                    input.readMessage(this.details);
                    break;
                case 34:
                    if (this.metadata == null) {
                        this.metadata = new MediaMetadata();
                    }
                    input.readMessage(this.metadata);
                    break;
                default:
                    // When storeUnknownField refuses a tag, the method returns at once with what
                    // it has read.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
