/*
 * Wraps one ItemListMessage2 as protobuf field 1; writeTo and computeSerializedSize skip it while
 * null, and mergeFrom delegates to readFrom to fill it from a stream.
 */
package unnamed;

/**
 * The text of a plan, as segments (field 1).
 */
public final class StatusContent extends ExtendableMessage<StatusContent> {
    public ItemListMessage2 payload = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public StatusContent() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.payload != null) {
            output.writeMessage(1, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.payload != null) {
            size += CodedOutput.computeMessageSize(1, this.payload);
        }
        return size;
    }

    public StatusContent readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The payload is created on the first field 1 and reused after, so several
                    // field 1 entries in one stream are read into the same ItemListMessage2.
                    if (this.payload == null) {
                        this.payload = new ItemListMessage2();
                    }
                    input.readMessage(this.payload);
                    break;
                default:
                    // When storeUnknownField returns false the loop ends and the message is
                    // returned with whatever it has read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
