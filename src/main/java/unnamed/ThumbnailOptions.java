/*
 * Holds two optional nested messages and moves them to and from the protobuf wire. writeTo and
 * computeSerializedSize both walk field 1 and then field 2. readFrom, reached through mergeFrom,
 * fills the fields back in from their tags. A field left null is neither written nor counted.
 */
package unnamed;

/**
 * The thumbnails a photo read returns: whether on (field 1) and the switch (field 2).
 */
public final class ThumbnailOptions extends ExtendableMessage<ThumbnailOptions> {
    public EnabledMessage a = null;
    public Switch b = null;

    /**
     * Delegates to readFrom, so a generic caller gets the same merge as a typed one.
     */
    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ThumbnailOptions() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutput.computeMessageSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutput.computeMessageSize(2, this.b);
        }
        return size;
    }

    public ThumbnailOptions readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Each tag packs a field number and a wire type: 10 is field 1 and 18 is field 2, both
            // length-delimited. A message that is already present is merged into, not replaced.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.a == null) {
                        this.a = new EnabledMessage();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new Switch();
                    }
                    input.readMessage(this.b);
                    break;
                default:
                    // Other tags go to the base class to keep; when it declines one, reading stops
                    // and returns what was read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
